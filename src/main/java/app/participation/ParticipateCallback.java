/*
 * Handles one participation-state poll sent by ParticipateTimer. A failed request cancels and
 * clears the shared timer, which ends polling. A reply with state 3 or 4 counts as finished: the
 * campaign id leaves pendingIds, the user or the message callback is told according to kind and
 * count, and the timer is stopped.
 */
package app.participation;

import android.content.Context;
import android.os.CountDownTimer;

import com.callenia.run2gather.R;

import org.json.JSONObject;

import ads.ResultCallback;

public final class ParticipateCallback implements ResultCallback {
    public final AdCacheManager manager;

    public final int campaignId;

    public final int kind;

    public final int count;

    @Override
    public final void onResult(boolean success, Object result) {
        int campaignId = this.campaignId;
        AdCacheManager manager = this.manager;
        if (!success) {
            // Failure results must be non-null or this call throws before the timer is cancelled.
            result.toString();
            // A single failed poll ends the whole countdown, not just the current tick.
            CountDownTimer timer = manager.timer;
            if (timer != null) {
                timer.cancel();
                manager.timer = null;
            }
        } else {
            try {
                JSONObject response = new JSONObject(result.toString());
                int state = response.optInt("state");
                // The key is read before the state check, but it is only used when the state is
                // final.
                String key = response.optString("nstkey");
                // keep polling until the state is 3 or 4
                if (state != 3 && state != 4)
                    return;
                manager.pendingIds.remove(campaignId);
                // For kind 2, count 1 passes the key to the messageCallback, count 2 shows a
                // completion toast, and any other count stays silent; all other kinds show the
                // already-participated message.
                if (this.kind == 2) {
                    if (this.count == 1) {
                        MessageCallback messageCallback = manager.messageCallback;
                        if (messageCallback != null) {
                            messageCallback.onMessage(campaignId, key);
                        }
                    } else if (this.count == 2) {
                        manager.showToast(R.string.ns_participation_complete);
                    }
                } else {
                    Context context = manager.context;
                    String message = context.getString(R.string.ns_user_has_already_participated_check_event_page);
                    AdCacheManager.showMessage(manager, message);
                }
                // Clearing the timer here stops further ticks once a final state has arrived.
                CountDownTimer timer = manager.timer;
                if (timer != null) {
                    timer.cancel();
                    manager.timer = null;
                }
            } catch (Exception ignored) {
                // a malformed response is ignored
            }
        }
    }

    public ParticipateCallback(AdCacheManager manager, int campaignId, int kind, int count) {
        this.manager = manager;
        this.campaignId = campaignId;
        this.kind = kind;
        this.count = count;
    }
}
