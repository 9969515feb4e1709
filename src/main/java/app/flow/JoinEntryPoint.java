package app.flow;

/**
 * What BaseComponentActivity casts the activity component to before it fills JoinActivity's dialog
 * queue. ActivityComponent implements it.
 */
public interface JoinEntryPoint {
}
