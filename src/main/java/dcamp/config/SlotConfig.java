package dcamp.config;

/** The app a DigitalCamp video request names; the video screen fills it before loadAd. */
public final class SlotConfig {
    public String appId;
    public String appName;
    public String bundleId;
    public String extraInfo;
}
