/*
 * Returns the single shared PanelJoinResponseSerializer instance, so every caller gets the same
 * serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class PanelJoinResponseCompanion {
    public final KSerializer serializer() {
        return PanelJoinResponseSerializer.INSTANCE;
    }
}
