/*
 * Returns the ads mediation response serializer singleton whenever a KSerializer is requested.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return AdsMediationResponseSerializer.INSTANCE;
    }
}
