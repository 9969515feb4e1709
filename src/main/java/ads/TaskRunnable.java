/*
 * Packs one of many deferred calls into a single Runnable, chosen by an integer type, with two
 * untyped arguments that each case casts to what it expects. Type 0 performs a request on the
 * calling thread using the holder's url and params plus the given path, and stores the response on
 * the holder. It then posts the follow-up to the main looper: an empty-result runnable for a null
 * or empty response, a parse runnable otherwise, or a type 1 runnable carrying the IOException.
 * Type 1 passes the exception text to the holder's error listener. Types 2 to 19 and the default
 * forward subject and other to static helpers in the ad and store libraries.
 */
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import adrequest.AdRequestHolder;
import http.ContextHelper;
import callback.ErrorListener;

import kotlin.jvm.internal.Intrinsics;
import com.tordano.beacon.PCI;
import com.tnkfactory.ad.ServiceCallback;
import com.tnkfactory.ad.TaskRunner;
import com.tnkfactory.ad.TnkSession;
import com.tnkfactory.ad.basic.AdDetailNewsDialog;
import com.tnkfactory.ad.basic.AdDetailWebView;
import com.tnkfactory.ad.basic.AdListDetailView;
import com.tnkfactory.ad.basic.AdListDetailView$initYoutubeVideoView$2;
import com.tnkfactory.ad.basic.AdListDetailViewDialogFragment;
import com.tnkfactory.ad.basic.AdListDetailViewDialogFragment$initYoutubeVideoView$2;
import com.tnkfactory.ad.basic.CpsDetailWebDialog;
import com.tnkfactory.ad.basic.ITnkHeaderImpl;
import com.tnkfactory.ad.basic.TnkAdMyMenu;
import com.tnkfactory.ad.basic.TnkAdMyMenu$c$a;
import com.tnkfactory.ad.basic.TnkBasicHeaderNoTitle;
import com.tnkfactory.ad.rwd.YouTubeVideoView;
import com.tnkfactory.ad.rwd.api.ServiceTask;
import com.tnkfactory.ad.rwd.data.MultiCampaignJoinListItem;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;

import java.io.IOException;
import java.util.Map;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object subject;
    public final Object other;

    /**
     * Nothing is checked here, so a mismatch between type and the runtime classes of subject and
     * other shows up only in run() as a ClassCastException.
     */
    public TaskRunnable(int type, Object subject, Object other) {
        this.type = type;
        this.subject = subject;
        this.other = other;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AdRequestHolder adRequestHolder = (AdRequestHolder) this.subject;
                String path = (String) this.other;
                Intrinsics.checkNotNullParameter(adRequestHolder, "this$0");
                try {
                    // The path argument comes from other, while url and params are read from the
                    // holder, so the holder must be filled before this runnable executes.
                    String request = ContextHelper.request((String) adRequestHolder.url, path, (Map) adRequestHolder.params);
                    // The response is stored before any post because the JsonResultRunnable reads
                    // holder.response when it later runs on the main thread.
                    adRequestHolder.response = request;
                    // Example: a response of "" posts JsonResultRunnable type 1, which reports
                    // "empty!", while a response of {"result":200} skips this branch and reaches
                    // the parse post below.
                    if (request == null || request.length() == 0) {
                        new Handler(Looper.getMainLooper()).post(new JsonResultRunnable(1, adRequestHolder));
                        return;
                    }
                } catch (IOException e) {
                    e.toString();
                    // The exception travels as other to a type 1 runnable, so the error listener
                    // is called on the main thread rather than on this one.
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable(1, adRequestHolder, e));
                    return;
                }
                // Reached only when the request returned non-empty text without throwing.
                new Handler(Looper.getMainLooper()).post(new JsonResultRunnable(0, adRequestHolder));
                return;
            case 1:
                AdRequestHolder failedHolder = (AdRequestHolder) this.subject;
                IOException iOException = (IOException) this.other;
                Intrinsics.checkNotNullParameter(failedHolder, "this$0");
                // Either check throws before the listener is called if its argument is null.
                Intrinsics.checkNotNullParameter(iOException, "$e");
                ((ErrorListener) failedHolder.listener).onError(iOException.toString());
                return;
            // From here on, each case only casts and forwards, running on whatever thread executes
            // this runnable, so a new case must cast to exactly what its caller stored.
            case 2:
                PCI.b((PCI) this.subject, (String) this.other);
                return;
            case 3:
                TaskRunner.a((TaskRunner.Callback) this.subject, this.other);
                return;
            case 4:
                TnkSession.a((Function1) this.subject, (Context) this.other);
                return;
            case 5:
                AdDetailNewsDialog.a((AdDetailNewsDialog) this.subject, (String) this.other);
                return;
            case 6:
                AdDetailWebView.a((AdDetailWebView) this.subject, (String) this.other);
                return;
            case 7:
                AdListDetailView$initYoutubeVideoView$2.a((AdListDetailView) this.subject, (ViewGroup) this.other);
                return;
            case 8:
                AdListDetailViewDialogFragment$initYoutubeVideoView$2.a((AdListDetailViewDialogFragment) this.subject, (ViewGroup) this.other);
                return;
            case 9:
                CpsDetailWebDialog.a((CpsDetailWebDialog) this.subject, (String) this.other);
                return;
            case 10:
                ITnkHeaderImpl.a((ITnkHeaderImpl) this.subject, (ViewGroup) this.other);
                return;
            case 11:
                TnkAdMyMenu.a((TnkAdMyMenu) this.subject, (String) this.other);
                return;
            case 12:
                TnkAdMyMenu$c$a.a((TnkAdMyMenu) this.subject, (MultiCampaignJoinListItem) this.other);
                return;
            case 13:
                TnkBasicHeaderNoTitle.a((TnkBasicHeaderNoTitle) this.subject, (ViewGroup) this.other);
                return;
            case 14:
                YouTubeVideoView.a((YouTubeVideoView) this.subject, (String) this.other);
                return;
            case 15:
                ServiceTask.a((ServiceCallback) this.subject, (Context) this.other);
                return;
            case 16:
                BiddingBaseManager.b((BiddingBaseManager) this.subject, (String) this.other);
                return;
            case 17:
                BiddingBaseManager.c((BiddingBaseManager) this.subject, (BiddingSignals) this.other);
                return;
            case 18:
                ShowOperationState.a((ShowOperationState) this.subject, (UnityAds.UnityAdsShowCompletionState) this.other);
                return;
            case 19:
                ShowOperationState.b((ShowOperationState) this.subject, (String) this.other);
                return;
            // Any type above 19, or any negative type, lands here and expects subject to be an
            // Integer.
            default:
                Store.a((Integer) this.subject, (String) this.other);
                return;
        }
    }
}
