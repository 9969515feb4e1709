/*
 * Opens a picker when a RequestActivity button is tapped: the request type in mode 0, or the
 * campaign to take part in for other modes. useAlertDialog chooses the dialog. A stock AlertDialog
 * single-choice list sends picks to ItemSelectListener, while a RadioGroupDialog sends its result
 * to RequestActivityCallbacks. Options are the keys of activity.requestTypeCodes or
 * activity.pendingParams, and the current value is passed in so it can be preselected.
 */
package app.request;

import android.view.View;
import android.widget.Toast;

import com.callenia.run2gather.R;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import com.mitetix.nstation.ui.activity.RequestActivity;
import app.dialog2.RadioGroupDialog;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/** 對話框點擊監聽器 */
public final
class RequestDialogClickListener implements View.OnClickListener {
    public final RequestActivity activity;
    public final boolean useAlertDialog;
    public final int mode; // 0: Type, 1: AdSelect

    public
    RequestDialogClickListener(RequestActivity activity, boolean useAlertDialog, int mode) {
        this.activity = activity;
        this.useAlertDialog = useAlertDialog;
        this.mode = mode;
    }

    @Override
    public final
    void onClick(View view) {
        if (mode == 0) { // 請求類型選擇
            final int selectedIndex;
            // ItemSelectListener receives this same array, so a clicked index maps straight back
            // to a key.
            String[] types = (String[]) activity.requestTypeCodes.keySet().toArray(new String[0]);
            if (useAlertDialog) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(activity.getString(R.string.ns_request_type_select));
                // indexOf returns -1 when the current type is not among the keys, and -1 makes the
                // dialog start with nothing checked.
                selectedIndex = Arrays.asList(types).indexOf(activity.requestType);
                builder.setSingleChoiceItems(types, selectedIndex, new ItemSelectListener(activity, types, 0));
                builder.show();
            } else {
                String title = activity.getString(R.string.ns_request_type_select);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                // In this path the result goes to RequestActivityCallbacks rather than
                // ItemSelectListener.
                RequestActivityCallbacks listener = new RequestActivityCallbacks(activity, 3);
                new RadioGroupDialog(activity, title, types, activity.requestType, listener).show();
            }
        } else { // 參與活動選擇
            LinkedHashMap campaigns = activity.pendingParams;
            // With no pending campaigns, a long toast is shown and no dialog opens.
            if (campaigns.size() < 1) {
                Toast.makeText(activity, R.string.ns_not_campaign, 1).show();
            } else {
                final int selectedIndex;
                // LinkedHashMap keys keep insertion order, so campaigns appear in the order
                // pendingParams was filled.
                String[] campaignNames = (String[]) campaigns.keySet().toArray(new String[0]);
                if (useAlertDialog) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(activity.getString(R.string.ns_participation_campaign));
                    List nameList = Arrays.asList(campaignNames);
                    // Preselects the previously chosen campaign. The result is -1, meaning nothing
                    // checked, when no name matches.
                    selectedIndex = nameList.indexOf(activity.selectedValue);
                    builder.setSingleChoiceItems(campaignNames, selectedIndex, new ItemSelectListener(activity, campaignNames, 1));
                    builder.show();
                } else {
                    String title = activity.getString(R.string.ns_participation_campaign);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    // The same keys as campaignNames, read again from the map for the
                    // RadioGroupDialog path.
                    Collection campaignKeys = campaigns.keySet();
                    Intrinsics.checkNotNullExpressionValue(campaignKeys, "<get-keys>(...)");
                    RequestActivityCallbacks listener = new RequestActivityCallbacks(activity, 5);
                    new RadioGroupDialog(activity, title, (String[]) campaignKeys.toArray(new String[0]), activity.selectedValue, listener).show();
                }
            }
        }
    }
}
