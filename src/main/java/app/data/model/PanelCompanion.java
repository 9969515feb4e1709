/*
 * Returns the HomeResponsePanelSerializer instance that serializes Panel values.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class PanelCompanion {
    public final KSerializer serializer() {
        return HomeResponsePanelSerializer.INSTANCE;
    }
}
