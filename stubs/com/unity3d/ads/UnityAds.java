// Stand-in for Unity Ads (com.unity3d.ads), not served by any registry here:
// initialization starts nothing and reports complete; every load reports NO_FILL unless a test
// called StubAds.fillNext(UNITY); a filled placement shows the plain placeholder and reports the show
// complete when it is closed.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import standin.StubAds;

public final class UnityAds {
    private static final Set<String> loaded = new HashSet<>();

    private UnityAds() {}

    public enum UnityAdsInitializationError {}

    public enum UnityAdsLoadError { NO_FILL }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void initialize(Context context, String gameId, IUnityAdsInitializationListener listener) {
        if (listener != null) post(listener::onInitializationComplete);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        boolean fill = StubAds.takeFill(StubAds.Network.UNITY);
        post(() -> {
            if (fill) loaded.add(placementId);
            if (listener == null) return;
            if (fill) listener.onUnityAdsAdLoaded(placementId);
            else listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill for placement " + placementId);
        });
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        if (!loaded.remove(placementId)) {
            if (listener != null) listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready");
            return;
        }
        StubAds.showPlaceholder(activity, "Ad", () -> {
            if (listener != null) listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
        if (listener != null) listener.onUnityAdsShowStart(placementId);
    }
}
