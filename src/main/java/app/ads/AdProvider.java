package app.ads;

import android.app.Activity;

import com.callenia.audio.util.ALog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import com.unity3d.ads.metadata.MetaData;

import app.data.model.ConversionUtils;
import app.util.ListenerEntry;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base class for ad providers. Listeners are keyed by a purpose string.
 */
public abstract class AdProvider {


    /**
     * The tag is "acme." plus the concrete subclass name, for example "acme.PangleAdProvider".
     */
    public final String tag = "acme.".concat(getClass().getSimpleName());

    /** Each telling runs over a snapshot: a session that ends on hearing removes its own listener. */
    public final CopyOnWriteArrayList<ListenerEntry> listeners = new CopyOnWriteArrayList<>();

    public abstract boolean tryShow(Activity activity, AdType reqType, String from, boolean forceShow, boolean checkBlock);
    public abstract boolean showAd(Activity context, AdType reqType, String from, boolean forceShow, boolean checkBlock);

    public static boolean showAdNoFallback(Activity activity, AdProvider src, AdType type, String from, boolean forceShow) {
        // checkBlock is always passed as true here.
        return src.showAd(activity, type, from, forceShow, true);
    }

    // Bits of masks select default arguments: 2 drops the activity, 0x10 drops the origin, 8 sets the last flag.
    public static void showAdDefaults(int masks, Activity a, AdProvider src, AdType type, String from) {
        // For example, 14 sets bits 2, 4 and 8. The activity is passed as null, the origin is kept
        // and the last flag is true. Bit 4 has no effect.
        src.tryShow((masks & 2) != 0 ? null : a, type, (masks & 0x10) != 0 ? null : from, false, (masks & 8) != 0);
    }

    /**
     * What a pool calls when it had no ad to show: a load of that type starts, with masks as in
     * showAdDefaults (2: no activity, so the pool's own) and the reason as its origin.
     */
    public static void reportState(int masks, Activity a, AdProvider src, AdType type, String from) {
        showAdDefaults(masks, a, src, type, from);
    }

    /** The same as reportState, under the name AdMobManager uses. */
    public static void notifyShowFailed(int masks, Activity a, AdProvider src, AdType type, String from) {
        showAdDefaults(masks, a, src, type, from);
    }

    /** Called before a load: the consent flags are set first. */
    public static void initAds(Activity activity) {
        grantConsent(activity);
    }

    public final void setListener(final AdCallback listener, String purpose) {
        // A second listener with an existing purpose is ignored, so the first registration wins.
        final boolean exist = listeners.stream().anyMatch(it -> Intrinsics.areEqual(it.tag, purpose));
        if (!exist) {
            final String tag = getClass().getSimpleName();
            ALog.i(tag, ConversionUtils.concatFour("[AdMob] ", tag, " setListener() tag : ", purpose), true);
            listeners.add(new ListenerEntry(purpose, listener));
        }
    }

    public final void removeListener(String purpose) {
        CopyOnWriteArrayList<ListenerEntry> entries = listeners;

        ListenerEntry e = entries.stream().filter(it -> Intrinsics.areEqual(it.tag, purpose)).findFirst().orElse(null);
        TypeIntrinsics.asMutableCollection(entries);
        // Only the first entry matching the purpose is removed. When there is no match, null is
        // passed to remove.
        entries.remove(e);

        ALog.i(boolean.class.getSimpleName(), "AdMob removeListener() tag : ".concat(purpose), true);
    }

    /**
     * Sets both the privacy and the GDPR consent flags to true through Unity MetaData. Each flag
     * is committed separately.
     */
    public static void grantConsent(Activity activity) {

        MetaData privacyMetaData = new MetaData(activity);
        privacyMetaData.set("privacy.consent", true);
        privacyMetaData.commit();

        MetaData gdprMetaData = new MetaData(activity);
        gdprMetaData.set("gdpr.consent", true);
        gdprMetaData.commit();

    }


}
