package app.attend.dialog;

/**
 * What HiltDialogBase casts the fragment component to before it fills the fragment's injected
 * members. ViewModelComponent implements it.
 */
public interface ErrorRetryListener {
}
