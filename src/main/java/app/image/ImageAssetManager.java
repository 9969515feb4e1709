/*
 * Prepares Lottie image loading: it makes the image folder end with a slash, and keeps the context
 * and caller's bitmap map only when the callback is a View.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.utils.Logger;

public final class ImageAssetManager {
    public static final Object LOCK = new Object();
    public String imageFolder;
    public final Map bitmaps;

    @Nullable public final Context context;

    public ImageAssetManager(Drawable.Callback callback, String imageFolder, Map bitmaps) {
        this.imageFolder = imageFolder;
        // For example, "images" becomes "images/"; a null or empty folder is left as given.
        if (!TextUtils.isEmpty(imageFolder) && this.imageFolder.charAt(this.imageFolder.length() - 1) != '/') {
            this.imageFolder += '/';
        }
        // Without a View there is no context, so context stays null and an empty map replaces the
        // caller's.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.bitmaps = new HashMap<>();
            context = null;
            return;
        }
        context = ((View) callback).getContext();
        this.bitmaps = bitmaps;
    }
}
