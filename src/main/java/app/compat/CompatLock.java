package app.compat;

/**
 * The lock object the picture dialog reads before it loads a default image drawable.
 */
public final class CompatLock {
    public static final Object LOCK = new Object();

    private CompatLock() {
    }
}
