/*
 * Generates a Palette off the main thread with the supplied builder. It then hands the result,
 * together with the two refs held by the CallbackDispatcher, to a banner item's bind callback on
 * the main thread.
 */
package app.palette

import android.graphics.Bitmap
import android.os.AsyncTask
import android.util.Log
import androidx.palette.graphics.Palette
import app.callbacks.CallbackDispatcher
import com.tnkfactory.ad.basic.`TnkBasicBannerItem$AdListItem$bind$1$1`
import kotlin.jvm.internal.Ref

class PaletteTask(
    val paletteBuilder: Palette.Builder,
    val targets: CallbackDispatcher
) : AsyncTask<Bitmap, Void, Palette?>() {

    /**
     * Exceptions from generate are logged and turned into null, so onPostExecute always runs and
     * receives null on failure.
     */
    override fun doInBackground(vararg params: Bitmap?): Palette? {
        return try {
            paletteBuilder.generate()
        } catch (e: Exception) {
            Log.e("Palette", "Exception thrown during async generate", e)
            null
        }
    }

    override fun onPostExecute(result: Palette?) {
        // Hands the generated palette to the banner item's bind callback together with its captured refs
        `TnkBasicBannerItem$AdListItem$bind$1$1`.a(
            targets.firstRef as Ref.ObjectRef<*>,
            targets.secondRef as Ref.ObjectRef<*>,
            result
        )
    }
}
