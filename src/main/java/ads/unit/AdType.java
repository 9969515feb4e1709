/*
 * The three ad unit kinds: interstitial, rewarded and banner.
 */
package ads.unit;

public enum AdType {
    INTERSTITIAL,
    REWARDED,
    BANNER;
    
    private AdType() {
    }
}
