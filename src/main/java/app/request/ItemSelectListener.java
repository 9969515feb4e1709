/*
 * Applies the choice made in a single-choice dialog to RequestActivity, then closes the dialog.
 * Mode 0 sets the request type. Any other mode stores the chosen campaign name in selectedValue
 * and shows it in tvAdSelect.
 */
package app.request;

import android.content.DialogInterface;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.mitetix.nstation.ui.activity.RequestActivity;

/** 對話框選項點擊監聽器 */
public final
class ItemSelectListener implements DialogInterface.OnClickListener {
    public final RequestActivity activity;
    /**
     * The same array the dialog displays, so which indexes straight into it.
     */
    public final String[] items;
    public final int mode; // 0: Type, 1: AdSel

    public
    ItemSelectListener(RequestActivity activity, String[] items, int mode) {
        this.activity = activity;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public final
    void onClick(DialogInterface dialog, int which) {
        if (mode == 0) {
            activity.setRequestType(items[which]);
            dialog.dismiss();
        } else {
            TextView tvAdSelect = activity.tvAdSelect;
            // Throws Kotlin's uninitialized-property exception if the text view was never bound.
            // In that case the dialog is not dismissed.
            if (tvAdSelect == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_ad_select");
                throw null;
            }
            // selectedValue is assigned first and the same string is then displayed, so the field
            // and the label agree after each pick.
            tvAdSelect.setText(activity.selectedValue = items[which]);
            dialog.dismiss();
        }
    }
}
