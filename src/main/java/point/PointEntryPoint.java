package point;

/**
 * What BaseComponentActivity casts the activity component to before it fills PointActivity's
 * dialog queue. ActivityComponent implements it.
 */
public interface PointEntryPoint {
}
