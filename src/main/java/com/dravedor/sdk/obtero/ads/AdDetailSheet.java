package com.dravedor.sdk.obtero.ads;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The ad detail sheet that the offer list and its banners open for one ad. The tree holds its
 * handlers (LinkResultHandler for the join link, RewardResultHandler for the reward save) but not
 * its own screen code, so only the state those handlers and the list use stands here: the ad, the
 * referrer, the join button, and the two flags they set. Once a save was reported the list hears
 * it when the sheet closes (request code 8840, the ad id under "adid"), and removes the ad.
 */
public class AdDetailSheet extends BaseBottomSheetDialog {

    public AdItem ad;
    public String referrer;
    public TextView joinButton;

    /**
     * Set once the reward save succeeded.
     */
    public boolean isReportChanged = false;

    /**
     * Set when the server refused the join link (already joined).
     */
    public boolean joined = false;

    public static void setIsReportChanged(AdDetailSheet sheet, boolean changed) {
        sheet.isReportChanged = changed;
    }

    public static void setJoined(AdDetailSheet sheet, boolean joined) {
        sheet.joined = joined;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Fragment target = getTargetFragment();
        if (isReportChanged && target != null && ad != null) {
            Intent data = new Intent();
            data.putExtra("adid", ad.getAdId());
            target.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
        }
    }
}
