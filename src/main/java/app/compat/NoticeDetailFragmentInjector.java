package app.compat;

/**
 * What HiltFragmentBase casts the fragment component to before it fills NoticeDetailFragment's
 * injected members. ViewModelComponent implements it.
 */
public interface NoticeDetailFragmentInjector {
}
