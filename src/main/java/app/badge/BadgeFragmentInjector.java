package app.badge;

/**
 * What HiltWrappedFragment casts the fragment component to before it fills BadgeFragment's
 * injected members. ViewModelComponent implements it.
 */
public interface BadgeFragmentInjector {
}
