package defaults;

/** Start values of Registry kind 9 (the main-thread listener lists). */
public final class Defaults {
    /** The state before anything was dispatched. */
    public static final Object INITIAL_STATE = new Object();

    private Defaults() {
    }
}
