package kotlin.jvm.internal;

import android.content.SharedPreferences;

import kotlin.UninitializedPropertyAccessException;

/**
 * e: the editor of the NStation offerwall's settings ("NStationSDK"), set by
 * NStationOffer.startOfferwall; k: that editor, which must be set.
 */
public final class l_2 {
    public static SharedPreferences.Editor e;

    private l_2() {
    }

    public static SharedPreferences.Editor k() {
        if (e == null) {
            throw new UninitializedPropertyAccessException("disSetEditor");
        }
        return e;
    }
}
