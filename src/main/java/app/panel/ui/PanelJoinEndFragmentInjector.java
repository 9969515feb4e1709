package app.panel.ui;

/**
 * What HiltBaseFragment casts the fragment component to before it fills PanelJoinEndFragment's
 * injected members. ViewModelComponent implements it.
 */
public interface PanelJoinEndFragmentInjector {
}
