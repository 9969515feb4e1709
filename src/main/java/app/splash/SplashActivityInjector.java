package app.splash;

/**
 * What the Hilt base of SplashActivity (splash.BaseActivity) casts the activity component to
 * before it fills the splash's dialog queue. ActivityComponent implements it.
 */
public interface SplashActivityInjector {
}
