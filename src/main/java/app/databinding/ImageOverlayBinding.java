/*
 * Abstract data binding for an image framed by four surrounding views. The icon and the top,
 * bottom, left and right views are fixed at construction. The Coupon view state is an assignable
 * field, with no observable slots registered.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.data.model.Coupon;

public abstract class ImageOverlayBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final View bottomView;
    public final AppCompatImageView iconView;
    public final View leftView;
    public final View rightView;
    public final View topView;
    public Coupon viewState;

    public ImageOverlayBinding(Object bindingComponent, View view, AppCompatImageView iconView, View topView, View bottomView, View leftView, View rightView) {
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.topView = topView;
        this.bottomView = bottomView;
        this.leftView = leftView;
        this.rightView = rightView;
    }
}
