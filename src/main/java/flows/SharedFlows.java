package flows;

/**
 * Names of the places that start a Google ad in BaseAdActivity.startGoogleAd, for its log line.
 */
public final class SharedFlows {
    private SharedFlows() {}

    /** 2: an AdMob load arrived (AdMobCallback.onAdLoaded); 6: the priority queue (playAdvertise). */
    public static String getSourceName(int source) {
        switch (source) {
            case 2:
                return "onAdLoaded";
            case 6:
                return "playAdvertise";
            default:
                return String.valueOf(source);
        }
    }
}
