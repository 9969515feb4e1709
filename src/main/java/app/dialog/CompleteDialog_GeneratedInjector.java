package app.dialog;

/**
 * What HiltFragmentBaseD casts the fragment component to before it fills CompleteDialog's injected
 * members. ViewModelComponent implements it.
 */
public interface CompleteDialog_GeneratedInjector {
}
