package app.ads2;

/**
 * What HiltBaseFragment casts the fragment component to before it fills ContentFragment's injected
 * members. ViewModelComponent implements it.
 */
public interface ContentFragmentEntryPoint {
}
