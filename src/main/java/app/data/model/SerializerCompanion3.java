/*
 * Returns the shared TermResponseSerializer instance as this companion's serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion3 {

    public final KSerializer serializer() {
        return TermResponseSerializer.instance;
    }
}
