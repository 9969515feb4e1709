package app.dialog;

/**
 * What BaseHiltFragment casts the fragment component to before it fills the fragment's injected
 * members. ViewModelComponent implements it.
 */
public interface EntryPointBottomSheetInjector {
}
