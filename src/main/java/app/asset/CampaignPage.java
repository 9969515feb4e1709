package app.asset;

/**
 * Ties a campaign list to the page that shows it; type 29: fragment is the OfferwallFragment whose
 * chips follow the list.
 */
public final class CampaignPage {
    public final Object fragment;
    public final int type;

    public CampaignPage(Object fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }
}
