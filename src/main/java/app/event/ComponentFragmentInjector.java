package app.event;

/**
 * What HiltComponentFragmentBase casts the fragment component to before it fills
 * EventComponentFragment's injected members. ViewModelComponent implements it.
 */
public interface ComponentFragmentInjector {
}
