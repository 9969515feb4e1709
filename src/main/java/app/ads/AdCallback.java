package app.ads;

/**
 * Listener registered on the ad pools (AdManager.reportEvent). Each call carries the request type
 * the pool is serving, so a listener can ignore requests that are not its own.
 */
public interface AdCallback {

    /** An ad for requestType has loaded; loadedType is the slot that holds it. */
    void onAdLoaded(AdType requestType, AdType loadedType);

    void onAdShowedFullScreenContent(AdType adType);

    void onUserEarnedReward(AdType adType);

    void onAdDismissedFullScreenContent(AdType adType);

    /** No ad for adType: the load failed or timed out, or nothing was there to show. */
    default void onAdFailed(AdType adType) {
    }

    // The Unity, Pangle and AppLovin listeners name the same events after their SDKs: shown, then
    // on close first the end of the ad (the reward) and then the dismissal.

    default void onStart(AdType adType) {
        onAdShowedFullScreenContent(adType);
    }

    default void onDisplayed(AdType adType) {
        onAdShowedFullScreenContent(adType);
    }

    default void onDismiss(AdType adType) {
        onUserEarnedReward(adType);
    }

    default void onHidden(AdType adType) {
        onUserEarnedReward(adType);
    }

    default void onComplete(AdType adType) {
        onAdDismissedFullScreenContent(adType);
    }

    default void onDismissed(AdType adType) {
        onAdDismissedFullScreenContent(adType);
    }

    default void onAdClosed(AdType adType) {
        onAdDismissedFullScreenContent(adType);
    }
}
