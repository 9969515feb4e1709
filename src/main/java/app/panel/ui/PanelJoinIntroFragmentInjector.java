package app.panel.ui;

/**
 * What HiltBaseBottomSheet casts the fragment component to before it fills
 * PanelJoinIntroFragment's injected members. ViewModelComponent implements it.
 */
public interface PanelJoinIntroFragmentInjector {
}
