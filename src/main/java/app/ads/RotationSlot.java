/*
 * Mutable state of one rotating interstitial: its code, the loaded ad or null, whether a load is
 * running, and the count of failed loads. A null code is rejected, and toString leaves out
 * retryCount.
 */
package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.jvm.internal.Intrinsics;

public final class RotationSlot {
    public final String code;
    public InterstitialAd ads;
    public boolean loading;
    public int retryCount;

    public RotationSlot(String code) {
        super();
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.ads = null;
        this.loading = false;
        this.retryCount = 0;
    }

    @Override
    public final String toString() {
        InterstitialAd ads = this.ads;
        boolean loading = this.loading;
        return "AdVideoRotate(code=" + this.code + ", ads=" + ads + ", loading=" + loading + ")";
    }
}
