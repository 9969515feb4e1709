/*
 * Abstract binding that pairs an image view and a title text view with a Badge item variable.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.Badge;

public abstract class ImageTextBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public final AppCompatImageView imageView;
    public Badge item;
    public final AppCompatTextView titleView;


    public ImageTextBinding(Object component, View view, AppCompatImageView imageView, AppCompatTextView titleView) {
        // 0 observed-field slots: this binding registers no LiveData.
        super(component, view, 0);
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
