package app.home;

/**
 * What HiltFragmentBase casts the fragment component to before it fills HomeFragment's injected
 * members. ViewModelComponent implements it.
 */
public interface AdCloseTask {
}
