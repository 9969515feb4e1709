package app.challenge.detail;

/**
 * What HiltChallengeListFragmentBase casts the fragment component to before it fills
 * ChallengeListFragment's injected members. ViewModelComponent implements it.
 */
public interface CampaignNameFilter {
}
