// Stand-in for the DigitalCamp ad library (kr.co.digitalcamp.adlib), not served by any registry here;
// used by the video player in the tree (ads/video/VideoAdView): one tracking event of a VAST ad.
package kr.co.digitalcamp.adlib.vastmodel;

public class TrackingEntry {
    public String event = "";
    public String offset = "";
    public String url = "";
}
