/*
 * Lists the AdMob placements. Each carries a slot index into AdMobManager's arrays, an ad unit id,
 * a placement name that also serves as its storage key, and a preload flag.
 */
package app.ads;

public enum AdPlacementType implements AdmobAdType {
    /**
     * Indexes run from 0 to 5 in declaration order. Only SPARE and ROTATION set preload.
     */
    SPARE(0, "YOUR_ADMOB_AD_UNIT_ID_SPARE", "spare", true),
    MISSION_CARD(1, "YOUR_ADMOB_AD_UNIT_ID_MISSION_CARD", "mission_card", false),
    ATTEND(2, "YOUR_ADMOB_AD_UNIT_ID_ATTEND", "attend", false),
    TODAY_STEP(3, "YOUR_ADMOB_AD_UNIT_ID_TODAY_STEP", "mission", false),
    MISSION_PLUS(4, "YOUR_ADMOB_AD_UNIT_ID_MISSION_PLUS", "mission_plus", false),
    ROTATION(5, "", "rotation", true);

    public final int index;
    public final String adUnitId;
    public final String placement;
    public final boolean preload;

    /** The key a placement's load time is stored under: its placement name. */
    public String getAdKey() {
        return placement;
    }

    /** The placement's slot in AdMobManager's arrays. */
    public int getPoolIndex() {
        return index;
    }

    AdPlacementType(int index, String adUnitId, String placement, boolean preload) {
        this.index = index;
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.preload = preload;
    }
}
