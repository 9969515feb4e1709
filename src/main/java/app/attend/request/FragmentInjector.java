package app.attend.request;

/**
 * What BaseHiltFragment casts the fragment component to before it fills InjectedFragment's
 * injected members. ViewModelComponent implements it.
 */
public interface FragmentInjector {
}
