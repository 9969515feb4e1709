// Stand-in for the Bratanor video ad SDK (com.bratanor), not served by any registry here; its
// http helpers in the tree (com/bratanor/http) read these settings.
package com.bratanor.config;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SdkConfig {
    /** The User-Agent header of the SDK's requests: the platform's own. */
    public static String userAgent = System.getProperty("http.agent", "");
    /** The path sent after the vendor host in the Referer header. */
    public static String refererPath = "";
    /** Connect, read and request timeout, in milliseconds. */
    public static int requestTimeout = 10000;

    private static final Executor executor = Executors.newSingleThreadExecutor();

    private SdkConfig() {}

    public static Executor getExecutor() {
        return executor;
    }
}
