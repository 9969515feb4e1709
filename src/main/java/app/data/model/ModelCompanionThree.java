/*
 * Returns the single shared HomeResponseUserSerializer instance, the same object on every call.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class ModelCompanionThree {
    public ModelCompanionThree() {
    }

    public final KSerializer serializer() {
        return HomeResponseUserSerializer.INSTANCE;
    }
}
