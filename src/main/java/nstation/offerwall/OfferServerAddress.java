package nstation.offerwall;

/**
 * The one setting that decides which offer server the NStation offerwall talks to. The system
 * property "offerwall.server.url" wins when it is set (the tests set it to the stand-in offer server
 * on this machine); otherwise the addresses written in the first commit are used. A host stored
 * under PREFER_HOST_URL still comes first (CampaignApi).
 */
public final class OfferServerAddress {
    public static final String PROPERTY = "offerwall.server.url";

    private OfferServerAddress() {
    }

    /** The offer server ("/req", "/join", "/state", ...), without a trailing '/'. */
    public static String host() {
        String url = System.getProperty(PROPERTY);
        return url == null ? "https://api.offerwall.example/v2" : trim(url);
    }

    /** The partner server ("/cs", ...), without a trailing '/'. */
    public static String partner() {
        String url = System.getProperty(PROPERTY);
        return url == null ? "https://partner.offerwall.example/api" : trim(url) + "/partner";
    }

    private static String trim(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
