/*
 * Serves as one DialogInterface click handler for three roles, chosen by type, with target and
 * data holding objects for that role that are cast on every click. Types 0 and 1 take the
 * BenefitsReceivedActivity and the String array shown in an AlertDialog list, and use the clicked
 * index to read the chosen label. They then update the kind or period label, call loadBenefits
 * with the period text and dismiss the dialog. Any other type takes an AdCacheManager and a
 * Campaign and calls startCampaign. A type whose payload does not match fails with a
 * ClassCastException at the cast.
 */
package app.request;

import android.content.DialogInterface;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.mitetix.nstation.ui.activity.BenefitsReceivedActivity;

import app.participation.AdCacheManager;
import model.Campaign;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    // 0: benefits kind chosen, 1: period chosen, otherwise: campaign confirmed
    public final int type;
    public final Object target;
    public final Object data;

    /**
     * obj becomes target and obj2 becomes data; BenefitsFilterClickListener passes the activity
     * and the same label array that fills the list.
     */
    public DialogChoiceListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0: {
                BenefitsReceivedActivity benefitsReceivedActivity = (BenefitsReceivedActivity) this.target;
                String[] list = (String[]) this.data;
                Intrinsics.checkNotNullParameter(benefitsReceivedActivity, "this$0");
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // i is the clicked row, so picking the third row reads list[2] and writes that
                // label.
                String str = list[i];
                Intrinsics.checkNotNullExpressionValue(str, "get(...)");
                TextView tvBenefitsKind = benefitsReceivedActivity.tvBenefitsKind;
                if (tvBenefitsKind == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvBenefitsKind");
                    throw null;
                }
                tvBenefitsKind.setText(str);
                TextView tvPeriod = benefitsReceivedActivity.tvPeriod;
                if (tvPeriod == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvPeriod");
                    throw null;
                }
                // As in BenefitsCallback, the reload receives the period text, not the chosen
                // kind.
                benefitsReceivedActivity.loadBenefits(tvPeriod.getText().toString());
                // Dismissal is explicit because clicking a row in an AlertDialog single-choice
                // list does not close the dialog on its own.
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                BenefitsReceivedActivity benefitsReceivedActivity = (BenefitsReceivedActivity) this.target;
                String[] periodList = (String[]) this.data;
                Intrinsics.checkNotNullParameter(benefitsReceivedActivity, "this$0");
                Intrinsics.checkNotNullParameter(periodList, "$periodList");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                String str2 = periodList[i];
                Intrinsics.checkNotNullExpressionValue(str2, "get(...)");
                TextView tvPeriod = benefitsReceivedActivity.tvPeriod;
                if (tvPeriod == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvPeriod");
                    throw null;
                }
                tvPeriod.setText(str2);
                // The chosen period string is passed straight to the reload.
                benefitsReceivedActivity.loadBenefits(str2);
                dialogInterface.dismiss();
                return;
            }
            default: {
                AdCacheManager adCacheManager = (AdCacheManager) this.target;
                Campaign campaign = (Campaign) this.data;
                Intrinsics.checkNotNullParameter(adCacheManager, "this$0");
                Intrinsics.checkNotNullParameter(campaign, "$camp");
                // On this path the clicked index is ignored and the dialog is not dismissed here.
                adCacheManager.startCampaign(campaign);
                return;
            }
        }
    }
}
