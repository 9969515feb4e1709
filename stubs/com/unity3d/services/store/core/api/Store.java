// Stand-in for Unity Ads (com.unity3d.services), not served by any registry here:
// the store bridge's callback that TaskRunnable's default type forwards to; no store is
// connected, so it does nothing.
package com.unity3d.services.store.core.api;

public class Store {
    public static void a(Integer operationId, String message) {
    }
}
