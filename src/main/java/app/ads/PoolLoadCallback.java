/*
 * Forwards an AdMob load result to its AdMobManager's notifyAdEvent. Every mode value, 0 or any
 * other, takes the same path, and the owner must be non-null or checkNotNullParameter throws.
 */
package app.ads;

import com.google.android.gms.internal.ads.nj0;
import kotlin.jvm.internal.Intrinsics;

import admob.LoadCallback;

public final class PoolLoadCallback implements LoadCallback {
    public final int mode;
    public final AdMobManager owner;

    public PoolLoadCallback(AdMobManager owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onResult(nj0 result) {
        switch (this.mode) {
            case 0: {
                AdMobManager owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.notifyAdEvent(result);
                return;
            }
            default: {
                AdMobManager owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.notifyAdEvent(result);
            }
        }
    }
}
