package app.compat;

/**
 * What BaseComponentActivity casts the activity component to before it fills NoticeActivity's
 * dialog queue. ActivityComponent implements it.
 */
public interface NoticeEntryPoint {
}
