// Stand-in for the DigitalCamp ad library (kr.co.digitalcamp.adlib), not served by any registry here;
// used by the video player in the tree (ads/video/VideoAdView): a tracking URL to call on an event;
// the player only keeps them.
package kr.co.digitalcamp.adlib.tracker;

public class Tracker {
    public String url;
}
