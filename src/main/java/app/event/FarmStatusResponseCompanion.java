package app.event;

/**
 * What HiltBaseBottomSheet casts the fragment component to before it fills
 * EventBottomSheetFragment's injected members. ViewModelComponent implements it.
 */
public interface FarmStatusResponseCompanion {
}
