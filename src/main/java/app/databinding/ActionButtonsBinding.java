/*
 * Abstract data binding base for a layout with four buttons, an icon, and title, description and
 * footer texts. The view references are fixed at construction. The click listener, tvItemCount and
 * the FarmItem view model are plain assignable fields that a concrete subclass or a caller fills
 * in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.farm.model.FarmItem;

public abstract class ActionButtonsBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public View.OnClickListener clickListener;
    public final AppCompatTextView descriptionText;
    public final AppCompatButton firstButton;
    public final AppCompatTextView footerText;
    public final AppCompatButton fourthButton;
    public final AppCompatImageView iconView;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final AppCompatTextView titleText;

    /** The item count of the item use dialog; its binding sets it. */
    public AppCompatTextView tvItemCount;
    public FarmItem viewModel;

    public ActionButtonsBinding(Object bindingComponent, View view, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, AppCompatButton fourthButton, AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView descriptionText, AppCompatTextView footerText) {
        // The zero is the count of observable local fields, so this binding registers no change
        // listeners of its own.
        super(bindingComponent, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }
}
