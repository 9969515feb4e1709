/*
 * Declares an abstract binding that holds two buttons, an icon and two text views, together with a
 * farm item and a click listener that callers assign directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.farm.model.FarmItem;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * Public and set by callers; it is null until assigned, and changing it raises no dirty flag
     * in this class.
     */
    public FarmItem actionModel;
    public View.OnClickListener clickListener;

    public DialogButtonsBinding(Object bindingComponent, View root, AppCompatButton primaryButton,
                                AppCompatButton secondaryButton, AppCompatImageView iconView,
                                AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // Zero local observable slots, so nothing in this binding is observed for changes.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
