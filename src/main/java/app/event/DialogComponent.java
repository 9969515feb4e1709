package app.event;

/**
 * What HiltViewFragmentBase casts the fragment component to before it fills EventViewFragment's
 * injected members. ViewModelComponent implements it.
 */
public interface DialogComponent {
}
