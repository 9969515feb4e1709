package point;

/**
 * What HiltFragmentBase casts the fragment component to before it fills PointHistoryFragment's
 * injected members. ViewModelComponent implements it.
 */
public interface PointHistoryFragmentInjector {
}
