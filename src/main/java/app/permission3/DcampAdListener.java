/*
 * Turns callbacks from an ad library into state changes and calls on the BaseAdActivity it was
 * built with. Events and errors are first mapped to small case numbers through DcampAdSwitchMaps,
 * so the switch cases follow that table and not the enum ordinals. On start, the activity is
 * marked as running this ad and the listener registration is dropped. On completion, or when the
 * ad is unprepared or delayed, the ad view is hidden and the ads are finished. Errors either stop
 * the ad or show a network error dialog.
 */
package app.permission3;

import android.view.View;

import com.callenia.audio.util.ALog;
import com.callenia.run2gather.R;
import kotlin.jvm.internal.Intrinsics;

import kr.co.digitalcamp.adlib.constants.AdError;
import kr.co.digitalcamp.adlib.constants.AdEvent;

import adlistener.AdStatusHandler;

import logger.Logger2;

import logging.LoggerFactory;

public final class DcampAdListener implements AdStatusHandler {

    public final BaseAdActivity host;

    public DcampAdListener(BaseAdActivity baseAdActivity) {
        this.host = baseAdActivity;
    }

    @Override
    public final void onAdStatus(AdEvent adEvent) {
        ALog.d(DcampAdListener.class.getSimpleName(), ">>>>>>>>>> [AdAct] [DCAMP] onADStatusEvent(" + adEvent + ")", true);
        // Case 1 is the event at ordinal 0, 2 is AD_COMPLETE, 3 is the event at ordinal 2, 4 is
        // AD_DELAY and 5 is AD_STOP. Any other event reads 0 from the table and falls to the
        // default, which does nothing.
        int i = DcampAdSwitchMaps.$SwitchMap$adevent$AdEvent[adEvent.ordinal()];
        BaseAdActivity host = this.host;
        switch (i) {
            case 1:
                host.dismissDialog("startDcamp");
                host.isStarted = true;
                host.isStartDcamp = true;
                BaseAdActivity.logFirebaseEvent(host, host.currentAdType);
                host.unregisterAdsListener();
                return;
            case 2: {
                View view = host.dcampView;
                if (view != null) {
                    // 8 is View.GONE.
                    view.setVisibility(8);
                }
                // Only completion sets isAdsFinished; the not-prepared and delay cases finish
                // without setting it.
                host.isAdsFinished = true;
                host.finishAds("Dcamp AD_COMPLETE");
                return;
            }
            case 3:
            case 4: {
                View view2 = host.dcampView;
                if (view2 != null) {
                    view2.setVisibility(8);
                }
                host.finishAds("Dcamp AD_NOT_PREPARE, AD_DELAY");
                return;
            }
            case 5:
                host.getAdController().setActive(false);
                return;
            default:
        }
    }

    @Override
    public final void onAdError(AdError adError) {
        ALog.e(DcampAdListener.class.getSimpleName(), ">>>>>>>>>> [AdAct] [DCAMP] onADErrorEvent() " + adError, true);
        BaseAdActivity host = this.host;
        // Once isStartAdMob is set or the activity is stopped, every error just stops this ad with
        // code 4 and the error text, and no dialog is shown.
        if (host.isStartAdMob || host.isStopped) {
            host.stopDcamp(4, String.valueOf(adError));
            return;
        }
        switch (DcampAdSwitchMaps.$SwitchMap$adevent$AdError[adError.ordinal()]) {
            case 1:
                host.stopDcamp(4, "AD_ERR_PAUSE");
                return;
            default:
                host.isStartDcamp = false;
                host.isStarted = false;
                // isVideoReady is set before the dialog is shown, so repeated errors show at most
                // one dialog until something else clears the flag.
                if (!host.isVideoReady) {
                    host.isVideoReady = true;
                    String string = host.getString(R.string.text_err_net);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_err_net)");
                    host.showErrorDialog(string, new NavigationListener(host, 1));
                }
        }
    }

    @Override
    public final void onAdVastEvent(String str) {
        BaseAdActivity host = this.host;
        LoggerFactory.forTag(host.tag);
        Logger2.log(new Object[0]);
        // Every VAST event stops the ad with code 3.
        host.stopDcamp(3, "onADVastEvent");
    }
}
