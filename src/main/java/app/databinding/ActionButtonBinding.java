/*
 * Abstract data-binding holder for a layout with one button and one image view: the views are
 * final fields, while the model, the text and icon resource ids and the click listener are plain
 * variables that a subclass binds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import button.ButtonModel;

public abstract class ActionButtonBinding extends androidx.databinding.ViewDataBinding {
    public static final int viewType = 0;

    public final AppCompatButton actionButton;
    public final AppCompatImageView imageView;

    public ButtonModel buttonModel;
    public Integer textRes;
    public Integer iconRes;
    public View.OnClickListener onClickListener;

    public ActionButtonBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView) {
        super(obj, view, 0);
        this.actionButton = appCompatButton;
        this.imageView = appCompatImageView;
    }

}
