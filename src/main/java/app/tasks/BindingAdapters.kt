package app.tasks

import android.os.Bundle
import com.callenia.run2gather.ui.main.challenge.ChallengeCaller

/** Typed bundle reads (API 33 and later) of the challenge detail's arguments. */
object BindingAdapters {
    /** The "caller" argument, or null when it is missing. */
    @JvmStatic
    fun getCaller(arguments: Bundle): ChallengeCaller? =
        arguments.getSerializable("caller", ChallengeCaller::class.java)
}
