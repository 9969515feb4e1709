/*
 * Handles the result of submitting a reward claim from an AdDetailSheet. On success, it clears the
 * pending-install state that LinkResultHandler saved in AdbcConfig and the three preference keys,
 * shows a confirmation dialog, flags the sheet's report as changed and hides the join button. On a
 * network error, it hides the content and shows an error dialog.
 */
package com.dravedor.sdk.obtero.ads;

import android.view.View;

import androidx.fragment.app.Fragment;

public class RewardResultHandler implements InquirySubmitter.SubmitCallback {

    public final AdDetailSheet host;

    public void onSuccess() {
        host.hideContent();
        // Empty strings reset the pending install that LinkResultHandler recorded.
        AdbcConfig.setInstallInfo(false, "", "");
        Fragment context = host;
        String title = context.getString(R.string.adbc_gr_common_confirm);
        String message = host.getString(R.string.adbc_gr_ad_save_ok);
        String buttonLabel = host.getString(R.string.adbc_gr_common_close);
        ((OfferwallBaseActivity) context.getActivity()).showAlertDialog(title, message, buttonLabel, null);
        AdbcUtils.removePref(host.getContext(), "isInstall");
        AdbcUtils.removePref(host.getContext(), "reqAdid");
        AdbcUtils.removePref(host.getContext(), "reqPackage");
        // Marks the report as changed so the sheet's owner can react when it closes.
        AdDetailSheet.setIsReportChanged(host, true);

        // Hidden so the same reward cannot be submitted twice from this sheet.
        host.joinButton.setVisibility(View.GONE);
    }

    public void onNetworkError(String errorMessage) {
        host.hideContent();
        ((OfferwallBaseActivity) host.getActivity()).showErrorDialog(errorMessage);
    }

    public RewardResultHandler(AdDetailSheet host) {
        this.host = host;
    }

}
