package state;

/** The one shared empty state object k_2's plain modes hold in c when they need none. */
public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }
}
