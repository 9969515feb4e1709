package app.dialog;

/**
 * What HiltAttachFragmentAlt casts the fragment component to before it fills the fragment's
 * injected members. ViewModelComponent implements it.
 */
public interface InspectionDialog_GeneratedInjector {
}
