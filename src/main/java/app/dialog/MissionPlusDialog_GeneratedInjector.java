package app.dialog;

/**
 * What HiltBaseDialogFragment casts the fragment component to before it fills the fragment's
 * injected members. ViewModelComponent implements it.
 */
public interface MissionPlusDialog_GeneratedInjector {
}
