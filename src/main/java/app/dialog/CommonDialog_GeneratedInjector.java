package app.dialog;

/**
 * What HiltFragmentBaseC casts the fragment component to before it fills CommonDialog's injected
 * members. ViewModelComponent implements it.
 */
public interface CommonDialog_GeneratedInjector {
}
