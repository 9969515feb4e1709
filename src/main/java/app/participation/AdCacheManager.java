package app.participation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.callenia.run2gather.R;

import java.util.HashSet;

import ads.ErrorMessageMap;
import app.campaign.CampaignApi;
import model.Campaign;
import model.CampaignImages;

/**
 * The offerwall's join flow, shared by the list, the detail page and the web view (one instance,
 * kept in instance). It joins campaigns at the offer server, remembers which joined campaigns still
 * wait for completion (pendingIds; the list shows "participation check" for them), polls their state
 * and passes the reward key on to the row or page that asked.
 */
public final class AdCacheManager {
    public static AdCacheManager instance;

    public Context context;
    public final ErrorMessageMap errorMessages = new ErrorMessageMap();
    /** Joined campaigns whose completion is not yet seen. */
    public final HashSet pendingIds = new HashSet();
    /** The list's and the carousel's names for pendingIds. */
    public final HashSet excludedIds = pendingIds;
    public final HashSet participatedIds = pendingIds;
    /** The state poll running now, if any (ParticipateTimer). */
    public CountDownTimer timer;
    /** Waits for an offered app's install (PACKAGE_ADDED). */
    public BroadcastReceiver packageReceiver;
    /** Told when a join went through and the campaign now waits for completion. */
    public CheckListener checkListener;
    /** Given the reward key when a campaign completes. */
    public MessageCallback messageCallback;
    /** The row that asked for a participation check (launchCampaign). */
    public MessageCallback callback;
    /** The listeners a list row hands over before check. */
    public CheckListener successListener;
    public CheckListener failureListener;

    public void init(Context context) {
        this.context = context;
    }

    /** Stops what waits on the screen that is going away. */
    public void release() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (packageReceiver != null && context != null) {
            try {
                context.unregisterReceiver(packageReceiver);
            } catch (IllegalArgumentException ignored) {
                // already unregistered
            }
            packageReceiver = null;
        }
    }

    public SharedPreferences preferences() {
        return context.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE);
    }

    public void showToast(int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_LONG).show();
    }

    public static void showMessage(AdCacheManager manager, String message) {
        Toast.makeText(manager.context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * A list row's click on an offer: a campaign already waiting for completion only tells the row
     * (failureListener); any other is joined, and the row hears of the join and of the reward.
     */
    public void check(Campaign campaign) {
        if (pendingIds.contains(campaign.campaignId)) {
            if (failureListener != null) failureListener.onCheck();
            return;
        }
        checkListener = successListener;
        if (successListener instanceof MessageCallback) messageCallback = (MessageCallback) successListener;
        join(campaign);
    }

    /** The detail page's join button (its listeners are set before). */
    public void participate(Campaign campaign) {
        join(campaign);
    }

    /** A confirmed join (DialogChoiceListener). */
    public void startCampaign(Campaign campaign) {
        join(campaign);
    }

    /** The carousel's join (its listeners are set before). */
    public void checkParticipation(Campaign campaign) {
        join(campaign);
    }

    /** The detail page's "participation check". */
    public void checkParticipation(Campaign campaign, Activity activity) {
        launchCampaign(campaign, activity);
    }

    /**
     * "participation check" of a joined campaign: when its app is installed, a dialog offers to open
     * it (LaunchClickListener, which polls for flowType 2); otherwise the state is polled now.
     */
    public void launchCampaign(Campaign campaign, Activity activity) {
        if (callback != null) messageCallback = callback;
        Intent launch = campaign.packageName == null || campaign.packageName.isEmpty() ? null
                : activity.getPackageManager().getLaunchIntentForPackage(campaign.packageName);
        if (launch != null) {
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.ns_participation_check)
                    .setPositiveButton(android.R.string.ok, new LaunchClickListener(activity, launch, campaign, this))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
            return;
        }
        if (timer != null) timer.cancel();
        (timer = new ParticipateTimer(this, campaign.campaignId, campaign.kind, campaign.count)).start();
    }

    /** The join's answer already holds the reward key: the row or page shows the accumulate button. */
    public void complete(int campaignId, String key) {
        pendingIds.remove(campaignId);
        if (messageCallback != null) messageCallback.onMessage(campaignId, key);
    }

    /** The accumulate button: the reward key is sent with a state request; success shows "complete". */
    public void openLink(int campaignId, String key) {
        CampaignApi api = new CampaignApi(preferences());
        api.params.put("nstkey", key);
        api.requestState(campaignId, new ToastCallback(this, 2));
    }

    /** The detail page's accumulate button. */
    public void openCampaign(int campaignId, String key) {
        openLink(campaignId, key);
    }

    /** Opens the app stored as the preferred one (PREFER_OPEN_ID), when it is installed. */
    public void openPreferred(String packageName) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        }
    }

    /**
     * Joins at the offer server; the answer goes to CampaignResultCallback: type 0 for a visit
     * (types 6 to 8: the landing page opens in WebViewActivity), type 1 for the others.
     */
    private void join(Campaign campaign) {
        CampaignApi api = new CampaignApi(preferences());
        int creative = campaign.images == null || campaign.images.isEmpty() ? 0 : ((CampaignImages) campaign.images.get(0)).imageId;
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String carrier = telephony == null ? "" : telephony.getSimOperatorName();
        int type = campaign.kind >= 6 && campaign.kind <= 8 ? 0 : 1;
        api.requestJoin(campaign.campaignId, creative, api.userId, carrier, new CampaignResultCallback(this, campaign, type));
    }
}
