/*
 * Acts on a link result for an AdDetailSheet. On success with a URL, it records the ad id and
 * package as a pending install in AdbcConfig and in saved preferences, then opens the URL with an
 * ACTION_VIEW intent in a new, cleared task. It can also relabel the join button for saving. On
 * failure with a URL, it shows the server's message and marks the sheet as joined. With an empty
 * URL, it only hides the content.
 */
package com.dravedor.sdk.obtero.ads;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

public class LinkResultHandler implements InquirySubmitter.DialogHost {

    public final AdDetailSheet host;
    public final boolean showSaveButton;

    public void onResult(boolean success, String url, String errorMsg) {
        // Runs first on every outcome, including the empty-URL case that does nothing else.
        host.hideContent();
        if (success && !TextUtils.isEmpty(url)) {
            AdbcConfig.setInstallInfo(false, host.ad.getAdId(), host.ad.getPackageName());
            // RewardResultHandler removes these same three preference keys once the reward is
            // saved.
            AdbcUtils.saveBoolean(host.getContext(), "isInstall", false);
            AdbcUtils.saveString(host.getContext(), "reqAdid", host.ad.getAdId());
            AdbcUtils.saveString(host.getContext(), "reqPackage", host.ad.getPackageName());
            Fragment context = host;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK);
            // Combined with NEW_TASK, this clears the target task first, and NO_HISTORY keeps the
            // opened screen off the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                intent.setPackage(null);
                // A second failure is not caught and propagates to the caller.
                context.startActivity(intent);
            }
            if (showSaveButton) {
                host.joinButton.setText(host.getString(R.string.adbc_gr_ad_save_btn));
                // The Boolean tag true records that the button now carries the save label.
                host.joinButton.setTag(true);
            }
        } else if (!success && !TextUtils.isEmpty(url)) {
            host.showAlert(host.getString(R.string.adbc_gr_common_confirm), errorMsg);
            AdDetailSheet.setJoined(host, true);
        }
    }

    public LinkResultHandler(AdDetailSheet host, boolean showSaveButton) {
        this.host = host;
        this.showSaveButton = showSaveButton;
    }
}
