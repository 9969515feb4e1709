package app.settings;

/**
 * What HiltFragmentBaseSecondary casts the fragment component to before it fills
 * SettingsSubFragment's injected members. ViewModelComponent implements it.
 */
public interface SettingsSubFragmentInjector {
}
