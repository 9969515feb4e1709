package com.dravedor.tracker;

/**
 * The one setting that decides which attribution server the tracker verifies with. The system
 * property "tracker.server.url" wins when it is set (the tests set it to the stand-in tracker server
 * on this machine); otherwise the address written in the first commit is used. The event addresses
 * come from the verify answer ("url").
 */
public final class TrackerServerAddress {
    public static final String PROPERTY = "tracker.server.url";

    private TrackerServerAddress() {
    }

    /** The verify endpoint. */
    public static String verify() {
        String url = System.getProperty(PROPERTY);
        return url == null ? "https://postback.tracker.example/qtrack/2.0/verify"
                : (url.endsWith("/") ? url : url + "/") + "qtrack/2.0/verify";
    }
}
