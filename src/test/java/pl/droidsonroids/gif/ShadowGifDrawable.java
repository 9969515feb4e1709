package pl.droidsonroids.gif;

import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * The GIF library decodes in native code, which the JVM host of the tests can't load. Under this
 * shadow (with {@link ShadowGifInfoHandle}) a GIF is an empty 0x0 drawable that runs and stops, so
 * a screen that shows one (the farm's character rows) can be bound. Tests that show one name both
 * shadows and the package in their @Config.
 */
@Implements(GifDrawable.class)
public class ShadowGifDrawable {
    @RealObject
    private GifDrawable real;
    private boolean running;
    private int alpha = 255;

    @Implementation
    protected void __constructor__(GifInfoHandle handle, GifDrawable old, ScheduledThreadPoolExecutor executor, boolean justDecodeMetaData) {
        ReflectionHelpers.setField(real, "mNativeInfoHandle", handle);
    }

    @Implementation
    protected void start() {
        running = true;
    }

    @Implementation
    protected void stop() {
        running = false;
    }

    @Implementation
    protected boolean isRunning() {
        return running;
    }

    @Implementation
    protected boolean setVisible(boolean visible, boolean restart) {
        return false;
    }

    @Implementation
    protected void draw(Canvas canvas) {
    }

    @Implementation
    protected int getIntrinsicWidth() {
        return 0;
    }

    @Implementation
    protected int getIntrinsicHeight() {
        return 0;
    }

    @Implementation
    protected void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Implementation
    protected int getAlpha() {
        return alpha;
    }

    @Implementation
    protected void setColorFilter(ColorFilter filter) {
    }

    @Implementation
    protected int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Implementation
    protected void setFilterBitmap(boolean filter) {
    }

    @Implementation
    protected void setDither(boolean dither) {
    }

    @Implementation
    protected void setTintList(ColorStateList tint) {
    }

    @Implementation
    protected void setTintMode(PorterDuff.Mode mode) {
    }

    @Implementation
    protected boolean isStateful() {
        return false;
    }

    @Implementation
    protected boolean onStateChange(int[] state) {
        return false;
    }

    @Implementation
    protected void onBoundsChange(Rect bounds) {
    }

    @Implementation
    protected void invalidateSelf() {
    }

    @Implementation
    public String toString() {
        return "GifDrawable (shadow)";
    }

    /** The decoder's handle: opened on nothing, so it holds no file. */
    @Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
    public static class ShadowGifInfoHandle {
        @Implementation
        protected void __constructor__(AssetFileDescriptor afd) {
        }
    }
}
