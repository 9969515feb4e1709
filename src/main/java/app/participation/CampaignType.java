package app.participation;

/** Which NStation view is asking the offer server: the offerwall list or the carousel. */
public enum CampaignType {
    OFFERWALL,
    CAROUSEL
}
