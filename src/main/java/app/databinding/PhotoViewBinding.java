/*
 * Abstract binding for a layout with a back button and a PhotoView, both kept as final fields; the
 * zero passed to the superclass means it observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoViewBinding extends androidx.databinding.ViewDataBinding {
    public static final int viewType = 0;

    public final AppCompatImageButton backButton;
    public final PhotoView photoView;

    public PhotoViewBinding(Object obj, View view, AppCompatImageButton appCompatImageButton, PhotoView photoView) {
        super(obj, view, 0);
        this.backButton = appCompatImageButton;
        this.photoView = photoView;
    }

}
