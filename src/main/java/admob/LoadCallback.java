package admob;

import com.google.android.gms.internal.ads.nj0;

/**
 * A load result of an ad pool (AdMobManager's PoolLoadCallback takes it and hands it to
 * notifyAdEvent).
 */
public interface LoadCallback {
    void onResult(nj0 result);
}
