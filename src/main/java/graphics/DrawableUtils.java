package graphics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

/** The drawable steps of the bindings: load a drawable resource, put a drawable on an ImageView. */
public final class DrawableUtils {
    private DrawableUtils() {}

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        ImageViewBindingAdapter.setImageDrawable(view, drawable);
    }
}
