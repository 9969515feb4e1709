/*
 * Abstract binding base that pairs an AppCompatButton with a GifImageView, and holds a click
 * listener and three Integer variables as public fields. It has no inflate helper and tracks no
 * observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

public abstract class GifButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatButton actionButton;

    public final GifImageView gifView;

    public View.OnClickListener clickListener;

    public Integer delayMillis;

    public Integer retryCount;

    public Integer timeoutSeconds;

    static {
        DEFAULT_VALUE = 0;
    }

    public GifButtonBinding(Object bindingComponent, View root, AppCompatButton actionButton, GifImageView gifView) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.gifView = gifView;
    }

}
