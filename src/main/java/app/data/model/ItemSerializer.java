package app.data.model;

import serial.ValueSerializer;

public final class ItemSerializer {
    /**
     * Returns the shared CampaignResponseSerializer instance; nothing is built per call.
     */
    public final ValueSerializer serializer() {
        return CampaignResponseSerializer.INSTANCE;
    }
}
