/*
 * Two-stage runnable for an ad type. Kind 0 only reposts a kind 1 copy of itself onto the UI
 * thread. Kind 1 hides the ad view and, only for an AdmobAdType while the activity is not loading
 * ads, sends the "onAdShowedFullScreenContent" event.
 */
package app.permission3;

import app.ads.AdType;
import app.ads.AdmobAdType;

import kotlin.jvm.internal.Intrinsics;

public final class AdmobTypeRunnable implements Runnable {
    public final int kind;
    public final BaseAdActivity activity;
    public final AdType admobType;

    public AdmobTypeRunnable(BaseAdActivity baseAdActivity, AdType adType, int kind) {
        this.kind = kind;
        this.activity = baseAdActivity;
        this.admobType = adType;
    }

    @Override
    public final void run() {
        BaseAdActivity baseAdActivity = this.activity;
        AdType adType = this.admobType;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(baseAdActivity, "this$0");
                Intrinsics.checkNotNullParameter(adType, "$admobType");
                // Moves the view change onto the UI thread, whichever thread ran this kind 0
                // instance.
                baseAdActivity.runOnUiThread(new AdmobTypeRunnable(baseAdActivity, adType, 1));
                return;
            default:
                Intrinsics.checkNotNullParameter(baseAdActivity, "this$0");
                Intrinsics.checkNotNullParameter(adType, "$admobType");
                baseAdActivity.setAdViewVisible(false);
                if ((adType instanceof AdmobAdType) && !baseAdActivity.isLoadingAds) {
                    baseAdActivity.sendEvent("onAdShowedFullScreenContent");
                    return;
                }
                return;
        }
    }
}
