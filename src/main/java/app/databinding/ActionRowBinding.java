/*
 * Abstract binding for a row layout that exposes its button, icon image and label, along with the
 * click listener, selected flag and title that the layout's expressions read.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding {
    
    public final AppCompatButton actionButton;
    
    public final AppCompatImageView iconView;
    
    public final AppCompatTextView labelView;
    
    public View.OnClickListener mClickListener;
    
    public Boolean mSelected;
    
    public String mTitle;
    
    
    public ActionRowBinding(Object bindingComponent, View root, AppCompatButton actionButton, AppCompatImageView iconView, AppCompatTextView labelView) {
        // Zero local field slots: this binding registers no observables with the base class.
        super(bindingComponent, root, 0);
        this.actionButton = ((AppCompatButton)(actionButton));
        this.iconView = ((AppCompatImageView)(iconView));
        this.labelView = ((AppCompatTextView)(labelView));
    }
}
