/*
 * Request type for Pangle interstitials; PangleAdProvider.showAd casts every request it gets to
 * this enum.
 */
package app.ads;

public enum PangleRequestType implements AdType {

    FULL_PANGLE;

}
