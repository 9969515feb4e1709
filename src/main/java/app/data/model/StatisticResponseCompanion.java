/*
 * serializer() returns the shared StatisticResponseSerializer.INSTANCE, the same object on every
 * call.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class StatisticResponseCompanion {

    public final KSerializer serializer() {
        return StatisticResponseSerializer.INSTANCE;
    }
}
