package app.ui.policy;

/**
 * What HiltViewBindingFragment casts the fragment component to before it fills
 * PolicyDetailFragment's injected members. ViewModelComponent implements it.
 */
public interface PolicyDetailFragmentInjector {
}
