package app.dialog;

/**
 * What HiltFragmentBaseA casts the fragment component to before it fills BadgeDialogFragment's
 * injected members. ViewModelComponent implements it.
 */
public interface BadgeDialogFragment_GeneratedInjector {
}
