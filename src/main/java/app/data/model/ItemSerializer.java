/*
 * Returns the CampaignResponseSerializer instance as this holder's serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class ItemSerializer {
    public final KSerializer serializer() {
        return CampaignResponseSerializer.INSTANCE;
    }
}
