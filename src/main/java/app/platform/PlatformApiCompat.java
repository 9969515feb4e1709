/*
 * Wraps single Android framework calls in static methods: notification channel lookup and creation
 * for two fixed channel IDs, typeface and adaptive icon construction, configuration color mode,
 * canvas clip-out, audio focus release, and StrictMode unbuffered I/O detection. Each method
 * forwards its arguments unchanged, and the two empty methods do nothing.
 */
package app.platform;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

import java.io.FileDescriptor;

public abstract class PlatformApiCompat {
    // -- Area: Notifications --
    public static NotificationChannel getFcmFallbackChannel(NotificationManager manager) {
        // Shares its channel ID with createFcmFallbackChannel.
        return manager.getNotificationChannel(
                "fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFcmFallbackChannel(String name) {
        // Only builds the channel; it takes effect once passed to
        // NotificationManager.createNotificationChannel.
        return new NotificationChannel(
                "fcm_fallback_notification_channel",
                name,
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void doNothing() {}

    // -- Area: Notifications --
    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // Unlike the fallback channel, this one is created with IMPORTANCE_HIGH.
        return new NotificationChannel(
                "com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    // -- Area: Fonts --
    public static Typeface.Builder newTypefaceBuilder(FileDescriptor fd) {
        return new Typeface.Builder(fd);
    }

    // -- Area: Graphics --
    public static AdaptiveIconDrawable newAdaptiveIcon(
            Drawable background, Drawable foreground) {
        return new AdaptiveIconDrawable(background, foreground);
    }

    public static void noOp() {}

    // -- Area: Configuration --
    public static void setColorMode(Configuration config, int mode) {
        config.colorMode = mode;
    }

    // -- Area: Graphics --
    public static void clipCanvasOut(android.graphics.Canvas canvas, android.graphics.RectF rect) {
        // Subtracts rect from the current clip, so drawing inside it is skipped until the canvas
        // state is restored.
        canvas.clipOutRect(rect);
    }

    // -- Area: Audio --
    public static void abandonAudioFocus(
            android.media.AudioManager manager, android.media.AudioFocusRequest request) {
        manager.abandonAudioFocusRequest(request);
    }

    // -- Area: StrictMode --
    public static void enableUnbufferedIoDetection(
            android.os.StrictMode.ThreadPolicy.Builder builder) {
        // Only sets the flag on the builder; it has no effect until the built policy is passed to
        // StrictMode.setThreadPolicy.
        builder.detectUnbufferedIo();
    }
}
