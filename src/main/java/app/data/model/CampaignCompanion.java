/*
 * Hands out the single shared serializer for Campaign values.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class CampaignCompanion {
    public final KSerializer serializer() {
        return CampaignSerializer.instance;
    }
}
