package app.model;

import app.serialization.Serializer;

/**
 * Returns the shared serializer instance rather than a new one.
 */
public final class MissionPlusItemCompanion {
    public Serializer serializer() {
        return MissionPlusItemSerializer.instance;
    }
}
