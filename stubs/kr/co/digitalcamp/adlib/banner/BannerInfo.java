// Stand-in for the DigitalCamp ad library (kr.co.digitalcamp.adlib), not served by any registry here:
// the app a banner request names.
package kr.co.digitalcamp.adlib.banner;

public class BannerInfo {
    public String appId;
    public String appName;
    public String bundleId;
    public String extraInfo;
}
