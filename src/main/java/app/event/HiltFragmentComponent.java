package app.event;

/**
 * What HiltBaseFragment casts the fragment component to before it fills RouletteFragment's
 * injected members. ViewModelComponent implements it.
 */
public interface HiltFragmentComponent {
}
