// Stand-in for the DigitalCamp ad library (kr.co.digitalcamp.adlib), not served by any registry here;
// used by the video player in the tree (ads/video/VideoAdView): the parts of a VAST ad it plays.
package kr.co.digitalcamp.adlib.vastmodel;

import java.util.ArrayList;

public class VastAd {
    public ArrayList<String> impressions = new ArrayList<>();
    public ArrayList<TrackingEntry> trackingEvents = new ArrayList<>();
    public String skipOffset = "";
    public String duration = "";
    public String clickThrough = "";
    public String mediaFile = "";
}
