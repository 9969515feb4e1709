/*
 * Abstract binding base for the farm friend dialog, holding two buttons and a status text along
 * with friendData and viewModel fields for a subclass to read.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.farm.model.FarmFriend;

import com.callenia.run2gather.ui.farm.dialog.FarmFriendViewModel;

public abstract class FarmFriendDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatButton acceptButton;
    public final AppCompatButton refuseButton;
    public final AppCompatTextView statusText;
    // The same views under the names that the implementation uses (by constructor position).
    public final AppCompatButton secondaryButton;
    public final AppCompatButton primaryButton;
    public final AppCompatTextView tvWaterTime;

    public FarmFriend friendData;

    public FarmFriendViewModel viewModel;

    public FarmFriendDialogBinding(Object obj, View view, AppCompatButton acceptButton, AppCompatButton refuseButton, AppCompatTextView statusText) {
        // No local observable slots are reserved.
        super(obj, view, 0);
        this.acceptButton = acceptButton;
        this.refuseButton = refuseButton;
        this.statusText = statusText;
        // The aliases share objects: secondaryButton is acceptButton, primaryButton is
        // refuseButton and tvWaterTime is statusText, so a listener or text set through either
        // name lands on the same view.
        this.secondaryButton = acceptButton;
        this.primaryButton = refuseButton;
        this.tvWaterTime = statusText;
    }
}
