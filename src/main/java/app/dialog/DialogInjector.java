package app.dialog;

/**
 * What HiltAddressDialogBase casts the fragment component to before it fills the fragment's injected
 * members. ViewModelComponent implements it.
 */
public interface DialogInjector {
}
