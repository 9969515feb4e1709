package app.ui.panelsetting;

/**
 * What BaseInjectFragment casts the fragment component to before it fills PanelSettingFragment's
 * injected members. ViewModelComponent implements it.
 */
public interface PanelSettingFragmentInjector {
}
