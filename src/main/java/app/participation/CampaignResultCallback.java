/*
 * Handles the server's reply to a campaign join request for an AdCacheManager. On failure it turns
 * the error code into a toast. On success it parses the reply as JSON: an "nstkey" completes the
 * campaign, and otherwise the "lurl" landing page is opened. Type 0 opens the page in
 * WebViewActivity, or in an external viewer for kind 2. Any other type opens an external viewer
 * and then either starts a ParticipateTimer that polls the participation state or registers a
 * package-install receiver, sharing manager.timer, pendingIds and packageReceiver with the other
 * participation classes.
 */
package app.participation;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.Toast;

import com.callenia.run2gather.R;
import com.google.android.gms.common.api.internal.PackageAddedReceiver;
import com.mitetix.nstation.ui.activity.WebViewActivity;

import org.json.JSONObject;

import ads.ErrorMessageMap;
import ads.ResultCallback;
import compat.ReceiverCompat;
import model.Campaign;
import text.StringUtils;

/**
 * The type field chooses the branch: 0 is the in-app landing flow, and every other value is the
 * external-viewer flow with follow-up tracking.
 */
public final class CampaignResultCallback implements ResultCallback {
    public final int type;

    public final AdCacheManager manager;

    public final Campaign campaign;

    @Override
    public final void onResult(boolean success, Object result) {
        int type = this.type;
        Campaign campaign = this.campaign;
        AdCacheManager manager = this.manager;
        switch (type) {
            case 0:
                if (!success) {
                    // On failure the result must be non-null, because this call throws otherwise;
                    // its returned string is discarded.
                    result.toString();
                    ErrorMessageMap errorMessages = manager.errorMessages;
                    // The six listed codes go through manager.showToast with their mapped message,
                    // so each of them needs an entry in errorMessages for the Number cast and
                    // intValue() to succeed.
                    if (!"401".equals(result) && !"502".equals(result) && !"407".equals(result)
                            && !"500".equals(result) && !"501".equals(result) && !"410".equals(result)) {
                        // The result must be a String here or the cast throws; for example, a code
                        // with no map entry falls back to ns_not_participation_campaign.
                        boolean known = errorMessages.containsKey((String) result);
                        Context context = manager.context;
                        int messageId;
                        if (known) {
                            Object message = errorMessages.get(result);
                            messageId = ((Number) message).intValue();
                        } else {
                            messageId = R.string.ns_not_participation_campaign;
                        }
                        Toast.makeText(context, messageId, Toast.LENGTH_LONG).show();
                    } else {
                        Object message = errorMessages.get(result);
                        manager.showToast(((Number) message).intValue());
                    }
                } else {
                    // Any exception from parsing or from starting the activity is logged.
                    try {
                        JSONObject response = new JSONObject(result.toString());
                        // A reply carrying "nstkey" means participation is already settled, so no
                        // landing page is opened.
                        if (response.has("nstkey")) {
                            String key = response.optString("nstkey");
                            manager.complete(campaign.campaignId, key);
                        } else {
                            String landingUrl = response.optString("lurl");
                            Intent intent;
                            if (campaign.kind == 2) {
                                intent = new Intent("android.intent.action.VIEW");
                                intent.setData(Uri.parse(landingUrl));
                            } else {
                                String subParam = "";
                                if (response.has("convurl")) {
                                    String conversionUrl = response.optString("convurl");
                                    // The subparam is everything after the marker; for example, a
                                    // conversion URL ending in "?subparam=abc&x=1" gives
                                    // "abc&x=1".
                                    int index = StringUtils.indexOf(conversionUrl, "subparam=", 0, false, 6);
                                    if (index != -1) {
                                        // skip past "subparam="
                                        index += 9;
                                        subParam = conversionUrl.substring(index);
                                    }
                                }
                                intent = new Intent(manager.context, WebViewActivity.class);
                                // The Campaign object itself travels as an extra, so
                                // WebViewActivity gets the whole campaign along with the landing
                                // URL and subparam.
                                intent.putExtra("camp", campaign);
                                intent.putExtra("lurl", landingUrl);
                                intent.putExtra("subParam", subParam);
                            }
                            Context context = manager.context;
                            context.startActivity(intent);
                        }
                    } catch (Exception exception) {
                        // Only logged: a JSON error or a failed activity start leaves the user
                        // with no feedback.
                        exception.printStackTrace();
                    }
                }
                return;
            default:
                if (!success) {
                    result.toString();
                    ErrorMessageMap errorMessages = manager.errorMessages;
                    if (!"401".equals(result) && !"502".equals(result) && !"407".equals(result)
                            && !"500".equals(result) && !"501".equals(result) && !"410".equals(result)) {
                        boolean known = errorMessages.containsKey((String) result);
                        Context context = manager.context;
                        int messageId;
                        if (known) {
                            Object message = errorMessages.get(result);
                            messageId = ((Number) message).intValue();
                        } else {
                            messageId = R.string.ns_not_participation_campaign;
                        }
                        Toast.makeText(context, messageId, Toast.LENGTH_LONG).show();
                    } else {
                        Object message = errorMessages.get(result);
                        manager.showToast(((Number) message).intValue());
                    }
                } else {
                    try {
                        JSONObject response = new JSONObject(result.toString());
                        boolean hasKey = response.has("nstkey");
                        // The campaign id is read once here and used for completion, polling, and
                        // the pending list.
                        int campaignId = campaign.campaignId;
                        if (hasKey) {
                            manager.complete(campaignId, response.optString("nstkey"));
                            return;
                        }
                        String landingUrl = response.optString("lurl");
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(landingUrl));
                        Context context = manager.context;
                        context.startActivity(intent);
                        // flowType 1 polls the participation state right after the page opens; any
                        // other flowType waits for an app install instead.
                        if (campaign.flowType == 1) {
                            int count = campaign.count;
                            int kind = campaign.kind;
                            // a join within the last one's countdown stops that one's polls first
                            if (manager.timer != null) manager.timer.cancel();
                            (manager.timer = new ParticipateTimer(manager, campaignId, kind, count)).start();
                            return;
                        }
                        // wait for the advertised package to be installed
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("android.intent.action.PACKAGE_ADDED");
                        filter.addDataScheme("package");
                        // The new receiver replaces whatever manager.packageReceiver held and is
                        // given both the campaign and the manager.
                        manager.packageReceiver = new PackageAddedReceiver(campaign, manager);
                        Context receiverContext = manager.context;
                        ReceiverCompat.registerReceiver(receiverContext, manager.packageReceiver, filter);
                        // The id stays pending until a poll response in ParticipateCallback
                        // reports state 3 or 4 and removes it.
                        manager.pendingIds.add(campaignId);
                        CheckListener checkListener = manager.checkListener;
                        if (checkListener != null) {
                            checkListener.onCheck();
                        }
                        // If an open id was saved earlier under PREFER_OPEN_ID, it is handed to
                        // openPreferred right after registration.
                        String openId = manager.preferences().getString("PREFER_OPEN_ID", null);
                        if (openId != null) {
                            manager.openPreferred(openId);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                return;
        }
    }

    public CampaignResultCallback(AdCacheManager manager, Campaign campaign, int type) {
        this.type = type;
        this.manager = manager;
        this.campaign = campaign;
    }
}
