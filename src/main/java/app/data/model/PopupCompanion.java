/*
 * Returns the HomeResponsePopupSerializer instance as this companion's serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class PopupCompanion {
    public final KSerializer serializer() {
        return HomeResponsePopupSerializer.INSTANCE;
    }
}
