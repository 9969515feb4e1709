package app.data.model;

/**
 * Returns the one instance created in InitResponseSerializer's static initializer.
 */
public final class InitResponseCompanion {
    public final zk.b_2 serializer() {
        return InitResponseSerializer.instance;
    }
}
