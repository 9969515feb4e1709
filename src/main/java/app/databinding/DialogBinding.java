/*
 * Holds the views of a two-button dialog layout (title, scrollable message, icon, divider,
 * positive and negative buttons) and inflates the permission dialog layout. The dialogViewModel
 * and dialogData fields start null and are not assigned in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.dialog.DialogType;

import com.callenia.run2gather.ui.dialog.DialogViewModel;

public abstract class DialogBinding extends ViewDataBinding {

    public final AppCompatTextView dialogTitleText;
    public final AppCompatTextView dialogMessageText;
    public final View dialogDivider;
    public final ScrollView dialogScroll;
    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;
    public final AppCompatImageView dialogIcon;
    public DialogViewModel dialogViewModel;
    public DialogType dialogData;

    /**
     * Arguments arrive buttons first and texts last, while the fields are declared in a different
     * order; each assignment pairs a field with its argument by type and position.
     */
    public DialogBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatImageView appCompatImageView, ScrollView scrollView,
                         AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view2) {
        // No observable-field slots are reserved.
        super(obj, view, 0);
        this.positiveButton = appCompatButton;
        this.negativeButton = appCompatButton2;
        this.dialogIcon = appCompatImageView;
        this.dialogScroll = scrollView;
        this.dialogTitleText = appCompatTextView;
        this.dialogMessageText = appCompatTextView2;
        this.dialogDivider = view2;
    }

    public static DialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the permission dialog layout, so a binding of this type always wraps that
        // layout.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.dialog_permission, root, attachToRoot, null);
    }
}
