package app.ranking;

/**
 * What HiltFragmentBase casts the fragment component to before it fills RankingFragment's injected
 * members. ViewModelComponent implements it.
 */
public interface DeviceInfo {
}
