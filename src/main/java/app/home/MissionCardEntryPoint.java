package app.home;

/**
 * What BaseComponentActivity casts the activity component to before it fills MissionCardActivity's
 * dialog queue. ActivityComponent implements it.
 */
public interface MissionCardEntryPoint {
}
