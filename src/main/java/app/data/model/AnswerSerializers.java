/*
 * Hands out one shared serializer instance through its serializer method.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class AnswerSerializers {
    public final KSerializer serializer() {
        return LoginRun2GatherSerializer.INSTANCE;
    }
}
