package app.data.model;

import kotlinx.serialization.KSerializer;

public final class ModelCompanionTwo {
    public ModelCompanionTwo() {
    }

    /**
     * Returns HomeMissionPlusResponseSerializer.INSTANCE; every call gets the same object.
     */
    public final KSerializer serializer() {
        return HomeMissionPlusResponseSerializer.INSTANCE;
    }
}
