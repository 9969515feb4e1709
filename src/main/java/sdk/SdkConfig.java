package sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The background executor the capture hands its result to. */
public final class SdkConfig {

    private static Executor executor;

    private SdkConfig() {
    }

    public static synchronized Executor getExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }
}
