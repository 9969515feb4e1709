/*
 * Hands out the single shared PanelPopupSerializer instance for PanelPopup.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class PanelPopupCompanion {
    public final KSerializer serializer() {
        return PanelPopupSerializer.INSTANCE;
    }
}
