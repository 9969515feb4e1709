package app.ranking;

/**
 * What HiltFragmentBaseAlt casts the fragment component to before it fills RankingListFragment's
 * injected members. ViewModelComponent implements it.
 */
public interface FarmCharacter {
}
