package app.data.model;

public final class CampaignCompanion {
    /**
     * Returns the single CampaignSerializer instance shared by all callers.
     */
    public final zk.b_2 serializer() {
        return CampaignSerializer.instance;
    }
}
