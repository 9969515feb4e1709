package adinfo;

/**
 * The app part of a DigitalCamp bid request (ads/request/BidRequestBody sends it as "app"). The
 * ad activity fills the id, name and bundle from its resources before loading a video ad; until
 * then the request carries the test app's values.
 */
public final class AdAppInfo {
    public String appId = "1";
    public String appName = "test.sampleapp.test";
    public String bundleId = "test.sampleapp.test";
    /** Sent as the store URL; empty when the app has none to give. */
    public String extraInfo = "";

    @Override
    public String toString() {
        return "AppInfo{id='" + appId + "', name='" + appName + "', bundle='" + bundleId + "', storeurl='" + extraInfo + "'}";
    }
}
