/*
 * Static entry point that returns the one shared MissionPlusItemSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class MissionPlusItemCompanion {
    public KSerializer serializer() {
        return MissionPlusItemSerializer.instance;
    }
}
