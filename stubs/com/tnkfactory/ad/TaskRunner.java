// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the SDK's background runner; its result body (ads.TaskRunnable type 3) hands nothing on, as no task runs here.
package com.tnkfactory.ad;

public final class TaskRunner {
    public interface Callback {
    }

    public static void a(Callback callback, Object result) {
    }
}
