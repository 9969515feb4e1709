package app.ui;

/**
 * What BaseComponentActivity casts the activity component to before it fills LoginActivity's
 * dialog queue. ActivityComponent implements it.
 */
public interface LoginEntryPoint {
}
