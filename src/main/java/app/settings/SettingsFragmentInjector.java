package app.settings;

/**
 * What HiltFragmentBase casts the fragment component to before it fills SettingsFragment's
 * injected members. ViewModelComponent implements it.
 */
public interface SettingsFragmentInjector {
}
