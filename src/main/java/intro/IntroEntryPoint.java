package intro;

/**
 * What BaseComponentActivity casts the activity component to before it fills IntroActivity's
 * dialog queue. ActivityComponent implements it.
 */
public interface IntroEntryPoint {
}
