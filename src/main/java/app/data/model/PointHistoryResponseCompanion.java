/*
 * Returns the single shared PointHistoryResponseSerializer instance as this response type's
 * KSerializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class PointHistoryResponseCompanion {
    public final KSerializer serializer() {
        return PointHistoryResponseSerializer.INSTANCE;
    }
}
