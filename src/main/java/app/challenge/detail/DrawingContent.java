package app.challenge.detail;

/**
 * What HiltChallengeFragmentBase casts the fragment component to before it fills
 * ChallengeFragment's injected members. ViewModelComponent implements it.
 */
public interface DrawingContent {
}
