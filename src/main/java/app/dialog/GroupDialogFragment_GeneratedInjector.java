package app.dialog;

/**
 * What HiltFragmentBaseF casts the fragment component to before it fills GroupDialogFragment's
 * injected members. ViewModelComponent implements it.
 */
public interface GroupDialogFragment_GeneratedInjector {
}
