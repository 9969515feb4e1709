// Stand-in for the DigitalCamp ad library (kr.co.digitalcamp.adlib), not served by any registry here;
// used by the video player in the tree (ads/video/VideoAdView): who and what device a request is for.
package kr.co.digitalcamp.adlib.targeting;

public class AdTargeting {
    public String channel;
    public String mc;
    public String uc;
    public String gender;
    public String keyword;
    public String ifa;
    public String deviceId;
    public String carrier;
    public String manufacturer;
}
