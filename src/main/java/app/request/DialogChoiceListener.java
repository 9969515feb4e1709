package app.request;

import android.content.DialogInterface;
import android.widget.TextView;

import com.google.android.gms.internal.ads.p91;
import com.mitetix.nstation.ui.activity.BenefitsReceivedActivity;

import app.participation.AdCacheManager;
import model.Campaign;

/**
 * One listener for three dialogs. type decides how target and data are cast, so callers must pair
 * them: an activity and a String[] for 0 and 1, and an AdCacheManager and a Campaign otherwise.
 */
public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    // 0: benefits kind chosen, 1: period chosen, otherwise: campaign confirmed
    public final int type;
    public final Object target;
    public final Object data;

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
                p91.j(benefitsReceivedActivity, "this$0");
                p91.j(list, "$list");
                p91.j(dialogInterface, "dialog");
                // i is the clicked position and indexes the same array the dialog listed. A
                // shorter array throws, and a reordered one sets the wrong label.
                String str = list[i];
                p91.i(str, "get(...)");
                TextView tvBenefitsKind = benefitsReceivedActivity.tvBenefitsKind;
                if (tvBenefitsKind == null) {
                    p91.D("tvBenefitsKind");
                    throw null;
                }
                tvBenefitsKind.setText(str);
                TextView tvPeriod = benefitsReceivedActivity.tvPeriod;
                if (tvPeriod == null) {
                    p91.D("tvPeriod");
                    throw null;
                }
                // A kind change reloads with the period text already in tvPeriod.
                benefitsReceivedActivity.loadBenefits(tvPeriod.getText().toString());
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                BenefitsReceivedActivity benefitsReceivedActivity = (BenefitsReceivedActivity) this.target;
                String[] periodList = (String[]) this.data;
                p91.j(benefitsReceivedActivity, "this$0");
                p91.j(periodList, "$periodList");
                p91.j(dialogInterface, "dialog");
                String str2 = periodList[i];
                p91.i(str2, "get(...)");
                TextView tvPeriod = benefitsReceivedActivity.tvPeriod;
                if (tvPeriod == null) {
                    p91.D("tvPeriod");
                    throw null;
                }
                tvPeriod.setText(str2);
                // The period label is written before the reload, so both agree.
                benefitsReceivedActivity.loadBenefits(str2);
                dialogInterface.dismiss();
                return;
            }
            default: {
                AdCacheManager adCacheManager = (AdCacheManager) this.target;
                Campaign campaign = (Campaign) this.data;
                p91.j(adCacheManager, "this$0");
                p91.j(campaign, "$camp");
                // This branch never dismisses the dialog.
                adCacheManager.startCampaign(campaign);
                return;
            }
        }
    }
}
