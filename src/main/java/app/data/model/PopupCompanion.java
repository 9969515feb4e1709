package app.data.model;

import serial.ValueSerializer;

public final class PopupCompanion {
    /**
     * Returns the shared HomeResponsePopupSerializer instance; nothing is built per call.
     */
    public final ValueSerializer serializer() {
        return HomeResponsePopupSerializer.INSTANCE;
    }
}
