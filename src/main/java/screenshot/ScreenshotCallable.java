/*
 * Turns a view's current drawing into compact Base64 text.
 */
package screenshot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

/** Draws the view on the UI thread and gives it as Base64 JPEG text. */
public final class ScreenshotCallable implements Callable<String> {

    private final View view;

    public ScreenshotCallable(View view) {
        this.view = view;
    }

    @Override
    public String call() {
        // The bitmap is sized to the view as laid out, in RGB_565 without alpha, and a zero width
        // or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        view.draw(new Canvas(bitmap));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 10 of 100 trades detail for shorter text.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 10, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
