/*
 * Returns the single shared PointResponseSerializer instance used for PointResponse values.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class PointResponseCompanion {
    public PointResponseCompanion() {
    }

    public final KSerializer serializer() {
        return PointResponseSerializer.INSTANCE;
    }
}
