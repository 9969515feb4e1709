package app.data.model;

/**
 * Returns the object held in HomeResponseSerializer.INSTANCE.
 */
public final class FriendCompanion {

    public final zk.b_2 serializer() {
        return app.data.model.HomeResponseSerializer.INSTANCE;
    }
}
