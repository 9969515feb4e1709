/*
 * Exposes TodayMissionSerializer.INSTANCE through a serializer() method.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class TodayMissionSerializerAccessor {
    public final KSerializer serializer() {
        return TodayMissionSerializer.INSTANCE;
    }
}
