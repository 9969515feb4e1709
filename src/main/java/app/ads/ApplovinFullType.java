/*
 * Names five AppLovin full-screen ad units, each with its placement id and an index from 0 to 4.
 */
package app.ads;

public enum ApplovinFullType implements AdType {
    FULL_APPLOVIN_1("YOUR_APPLOVIN_AD_UNIT_ID_1", 0),
    FULL_APPLOVIN_2("YOUR_APPLOVIN_AD_UNIT_ID_2", 1),
    FULL_APPLOVIN_3("YOUR_APPLOVIN_AD_UNIT_ID_3", 2),
    FULL_APPLOVIN_4("YOUR_APPLOVIN_AD_UNIT_ID_4", 3),
    FULL_APPLOVIN_5("YOUR_APPLOVIN_AD_UNIT_ID_5", 4);

    public final String placementId;
    public final int index;

    ApplovinFullType(String placementId, int index) {
        this.index = index;
        this.placementId = placementId;
    }
}
