/*
 * Reports participation progress back to the campaign detail screen by rewriting the join button.
 * onJoinComplete relabels it with the participation-check text, rewires it to DetailClickListener
 * type 2 and broadcasts the "action_list_change" action. onResult rewires it to the participate
 * handler (type 1) while the campaign's joinStatus is 0. onMessage relabels it and hands its
 * clicks to MultiActionClickListener together with the received message. DetailClickListener
 * registers objects of this class as listeners just before it participates.
 */
package app.request;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.dialog.MultiActionClickListener;

import com.callenia.run2gather.R;
import kotlin.jvm.internal.Intrinsics;
import com.mitetix.nstation.ui.activity.DetailActivity;

import ads.ResultCallback;
import app.participation.CheckListener;
import app.participation.MessageCallback;
import model.Campaign;

public final class JoinStatusCallback implements ResultCallback, CheckListener, MessageCallback {
    public final DetailActivity activity;

    public JoinStatusCallback(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public final void onJoinComplete() {
        DetailActivity detailActivity = this.activity;
        Intrinsics.checkNotNullParameter(detailActivity, "this$0");
        TextView tvJoin = detailActivity.tvJoin;
        if (tvJoin == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvJoin");
            throw null;
        }
        // The label is changed before the handler, and tvJoin is read again for each step, so both
        // reads must find the view set.
        tvJoin.setText(R.string.ns_participation_check);
        View joinView = detailActivity.tvJoin;
        if (joinView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvJoin");
            throw null;
        }
        joinView.setOnClickListener(new DetailClickListener(detailActivity, 2));
        // The broadcast carries only the action and no extras.
        detailActivity.sendBroadcast(new Intent().setAction("action_list_change"));
    }

    @Override
    public final void onResult(boolean z, Object obj) {
        DetailActivity detailActivity = this.activity;
        Intrinsics.checkNotNullParameter(detailActivity, "this$0");
        try {
            Campaign campaign = detailActivity.camp;
            if (campaign == null) {
                Intrinsics.throwUninitializedPropertyAccessException("camp");
                throw null;
            } else if (campaign.joinStatus == 0) {
                View joinView = detailActivity.tvJoin;
                if (joinView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvJoin");
                    throw null;
                }
                joinView.setOnClickListener(new DetailClickListener(detailActivity, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onMessage(int i, String str) {
        DetailActivity detailActivity = this.activity;
        Intrinsics.checkNotNullParameter(detailActivity, "this$0");
        TextView tvJoin = detailActivity.tvJoin;
        if (tvJoin == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvJoin");
            throw null;
        }
        tvJoin.setText(R.string.ns_accumulate);
        View joinView = detailActivity.tvJoin;
        if (joinView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvJoin");
            throw null;
        }
        joinView.setOnClickListener(new MultiActionClickListener(3, detailActivity, str));
    }
}
