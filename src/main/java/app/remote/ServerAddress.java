package app.remote;

/**
 * The one setting that decides which server the app talks to. The system property
 * "app.server.url" wins when it is set (the tests and the start command set it to the replacement
 * server on this machine); otherwise the address written in the first commit is used.
 */
public final class ServerAddress {
    public static final String PROPERTY = "app.server.url";
    public static final String DEFAULT = "https://api.service.example/";

    private ServerAddress() {
    }

    /** The base address, always ending in '/'. Read on every call, so a test may set it late. */
    public static String baseUrl() {
        String url = System.getProperty(PROPERTY, DEFAULT);
        return url.endsWith("/") ? url : url + "/";
    }
}
