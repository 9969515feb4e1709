package app.splash

/**
 * Where the splash goes next. SplashActivity posts LOGIN or MAIN to the view model's networkCheck
 * stream, and SplashCallback moves there after a short delay; NONE moves nowhere.
 */
enum class SplashState {
    LOGIN,
    MAIN,
    NONE,
}
