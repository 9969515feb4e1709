package app.compat;

/**
 * What HiltFragmentBaseAlt casts the fragment component to before it fills NoticeFragment's
 * injected members. ViewModelComponent implements it.
 */
public interface NoticeFragmentInjector {
}
