package app.data.model;

/**
 * Returns the object held in ChallengeResponseSerializer.INSTANCE.
 */
public final class BadgeCompanion {

    public final zk.b_2 serializer() {
        return app.data.model.ChallengeResponseSerializer.INSTANCE;
    }
}
