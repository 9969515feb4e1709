package app.web;

/**
 * What BaseComponentActivity casts the activity component to before it fills WebActivity's dialog
 * queue. ActivityComponent implements it.
 */
public interface WebEntryPoint {
}
