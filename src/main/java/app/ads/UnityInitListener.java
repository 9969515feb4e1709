/*
 * Receives the Unity Ads start result and logs it through a logger named by the manager's tag, at
 * info level on success and error level on failure. Nothing else changes, and the error and
 * message are not passed to the logger.
 */
package app.ads;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import logging.LoggerFactory;

public final class UnityInitListener implements IUnityAdsInitializationListener {
    public final AdManager manager;

    public UnityInitListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onInitializationComplete() {
        AdManager adManager = manager;
        LoggerFactory.create(adManager.tag).logInfo(new Object[0]);
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        AdManager adManager = manager;
        LoggerFactory.create(adManager.tag).logError(new Object[0]);
    }
}
