package app.di;

/**
 * Stateless. It returns a new hh.g_2 on every get.
 */
public final class ActivityComponentBuilderProvider implements nh.a_2 {
    @Override
    public final Object get() {
        return new hh.g_2();
    }
}
