// Part of the Google Mobile Ads stand-in (com.google.android.gms.ads), not served by any registry
// here: what InterstitialAd and RewardedAd share: a load answers no fill through the callback, unless a
// test called StubAds.fillNext(ADMOB); a filled ad shows the plain placeholder and reports it shown,
// then closed.
package standin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

public abstract class FullScreenAdBase {
    private static final String SOURCE = "stand-in";

    private FullScreenContentCallback fullScreenContentCallback;
    private final ResponseInfo responseInfo = new ResponseInfo(new AdapterResponseInfo(SOURCE, null));

    protected FullScreenAdBase() {}

    /** Answers on the main thread, as a real load does, after the caller has returned. */
    protected static <T extends FullScreenAdBase> void answer(T filled, AdLoadCallback<? super T> callback) {
        boolean fill = StubAds.takeFill(StubAds.Network.ADMOB);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) callback.onAdLoaded(filled);
            else callback.onAdFailedToLoad(new LoadAdError(new ResponseInfo(null)));
        });
    }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    protected void showPlaceholder(Activity activity, Runnable beforeDismiss) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        StubAds.showPlaceholder(activity, "Ad", () -> {
            if (beforeDismiss != null) beforeDismiss.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }
}
