package app.event;

/**
 * What HiltBaseDialogFragment casts the fragment component to before it fills
 * EventDialogFragment's injected members. ViewModelComponent implements it.
 */
public interface HiltDialogComponent {
}
