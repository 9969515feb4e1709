package app.dialog;

/**
 * What HiltBaseBottomSheet casts the fragment component to before it fills the fragment's injected
 * members. ViewModelComponent implements it.
 */
public interface PermissionDialogFragment_GeneratedInjector {
}
