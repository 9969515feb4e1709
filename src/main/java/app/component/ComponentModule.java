package app.component;

/**
 * The component a ViewModelFactory is built for: the activity component for the dialog queue
 * (providerId 0) and ViewModelProviders for the view models. The factory casts it to the type
 * its providerId needs.
 */
public interface ComponentModule {
}
