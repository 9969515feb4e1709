package app.ui.policy;

/**
 * What HiltViewBindingDialogFragment casts the fragment component to before it fills
 * PolicyFragment's injected members. ViewModelComponent implements it.
 */
public interface PolicyFragmentInjector {
}
