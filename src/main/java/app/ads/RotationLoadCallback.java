/*
 * Records the outcome of one AdMob interstitial load in the owner's rotation list. The slot
 * supplies the log label and storage key, and index picks the list entry to update. A failed load
 * clears the entry's ad and loading flag, raises its retry count and then logs an analytics event.
 * A successful load stores the ad, clears loading, resets the retry count and saves the load time
 * in the owner's videoCache.
 */
package app.ads;

import com.callenia.audio.util.ALog;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.AdLoadCallback;
import analytics.AppUtils;
import app.storage.PreferenceStore;
import text.StringUtils;

public final class RotationLoadCallback extends AdLoadCallback {
    public final AdMobManager owner;
    public final RotationSlot slot;
    /**
     * Position in owner.rotateList. It must be a valid index there, because get throws otherwise;
     * the log lines use getRotateIndex(slot) instead.
     */
    public final int index;

    public RotationLoadCallback(AdMobManager owner, RotationSlot slot, int index) {
        super();
        this.owner = owner;
        this.slot = slot;
        this.index = index;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Object obj;
        String tag = RotationLoadCallback.class.getSimpleName();
        AdMobManager adMobManager = this.owner;
        RotationSlot slot = this.slot;
        // This rotate number is used only in the log line.
        int index = adMobManager.getRotateIndex(slot);
        String errorText = error.toString();
        ALog.e(tag, StringUtils.appendToString(StringUtils.builderOf("[AdMob] onAdFailedToLoad() [ROTATE_", index, "] ["), slot.code, "], error : \n", errorText), true);
        ArrayList rotateList = this.owner.rotateList;
        RotationSlot current = null;
        int i = this.index;
        if(rotateList == null) {
            obj = null;
        }
        else {
            obj = rotateList.get(i);
        }

        if(obj != null) {
            ((RotationSlot)obj).loading = false;
        }

        ArrayList rotateList2 = this.owner.rotateList;
        if(rotateList2 == null) {
            obj = null;
        }
        else {
            obj = rotateList2.get(i);
        }

        if(obj != null) {
            ((RotationSlot)obj).ads = null;
        }

        ArrayList rotateList3 = this.owner.rotateList;
        if(rotateList3 == null) {
            obj = null;
        }
        else {
            obj = rotateList3.get(i);
        }

        if(obj != null) {
            ArrayList rotateList4 = this.owner.rotateList;
            if(rotateList4 != null) {
                current = (RotationSlot)rotateList4.get(i);
            }

            // The count is read from the same list entry it is written back to, so 2 becomes 3; a
            // later successful load resets it to 0.
            Integer retryCount = null;
            if(current != null) {
                retryCount = Integer.valueOf(current.retryCount);
            }

            Intrinsics.checkNotNull(retryCount);
            ((RotationSlot)obj).retryCount = ((int)retryCount) + 1;
        }

        // Sent even when rotateList is null. The event name is built from the slot's rotate
        // number, and the event carries the owner's mediationName.
        AppUtils.logEvent(StringUtils.concatKey("ad_admob_fail_rotate_", this.owner.getRotateIndex(slot)), this.owner.mediationName);
    }

    @Override
    public final void onAdLoaded(Object ad) {
        Object obj1;
        InterstitialAd loadedAd = (InterstitialAd)ad;
        String tag = RotationLoadCallback.class.getSimpleName();
        AdMobManager adMobManager = this.owner;
        RotationSlot slot = this.slot;
        int index = adMobManager.getRotateIndex(slot);
        ResponseInfo adResponse = loadedAd.getResponseInfo();
        String adSourceName = null;
        // adSourceName stays null when the response has no loaded adapter info; it is only logged.
        AdapterResponseInfo adSourceInfo = adResponse.getLoadedAdapterResponseInfo();
        if(adSourceInfo != null) {
            adSourceName = adSourceInfo.getAdSourceName();
        }

        ResponseInfo adResponse2 = loadedAd.getResponseInfo();
        StringBuilder stringBuilder = StringUtils.builderOf("[AdMob] onAdLoaded() [ROTATE_", index, "] [");
        util.StringBuilders.appendFields(stringBuilder, slot.code, "] adSourceName : ", adSourceName, ", ad : ");
        stringBuilder.append(adResponse2);
        ALog.d(tag, stringBuilder.toString(), true);
        PreferenceStore videoCache = this.owner.videoCache;
        if(videoCache != null) {
            // The load time in milliseconds is stored under the slot's code, provided the owner
            // has a videoCache.
            videoCache.putValue(System.currentTimeMillis(), slot.code);
        }
        ArrayList rotateList = this.owner.rotateList;
        int i = this.index;
        if(rotateList == null) {
            obj1 = null;
        }
        else {
            obj1 = rotateList.get(i);
        }

        // The entry is updated as on failure, except that the ad is kept and the retry count goes
        // back to 0.
        if(((RotationSlot)obj1) != null) {
            ((RotationSlot)obj1).loading = false;
        }

        ArrayList rotateList2 = this.owner.rotateList;
        Object obj = null;
        if(rotateList2 == null) {
            obj1 = null;
        }
        else {
            obj1 = rotateList2.get(i);
        }

        if(((RotationSlot)obj1) != null) {
            ((RotationSlot)obj1).ads = loadedAd;
        }

        ArrayList rotateList3 = this.owner.rotateList;
        if(rotateList3 != null) {
            obj = rotateList3.get(i);
        }

        if(((RotationSlot)obj) != null) {
            ((RotationSlot)obj).retryCount = 0;
        }
    }
}
