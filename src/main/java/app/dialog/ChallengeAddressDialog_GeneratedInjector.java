package app.dialog;

/**
 * What HiltFragmentBaseB casts the fragment component to before it fills ChallengeAddressDialog's
 * injected members. ViewModelComponent implements it.
 */
public interface ChallengeAddressDialog_GeneratedInjector {
}
