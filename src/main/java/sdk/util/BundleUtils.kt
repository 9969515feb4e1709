package sdk.util

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import java.io.Serializable

object BundleUtils {
    /** The value an ad screen's caller put under "caller" in its arguments, read the API 33 way. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun getSerializable(args: Bundle): Serializable? = args.getSerializable("caller", Serializable::class.java)
}
