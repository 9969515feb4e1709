// Stand-in for the DigitalCamp ad library (kr.co.digitalcamp.adlib), not served by any registry here;
// used by the video player in the tree (ads/video/VideoAdView): a parsed VAST answer.
package kr.co.digitalcamp.adlib.vastmodel;

public class VastResult {
    public final VastAd ad = new VastAd();
}
