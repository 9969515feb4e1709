package app.challenge.detail;

/**
 * What HiltFragmentBase casts the fragment component to before it fills ChallengeDetailFragment's
 * injected members. ViewModelComponent implements it.
 */
public interface BenefitViewHolder {
}
