package app.model;

import app.serialization.Serializer;

public final class IconTextItemCompanion {

    /**
     * Returns the shared serializer instance rather than a new one.
     */
    public Serializer serializer() {
        return IconTextItemSerializer.instance;
    }
}
