// Stand-in for the Firebase Analytics SDK's internal error reporter (not served by any registry
// here): it has no handler, so nothing is ever queued on it.
package analyticscore

import android.content.Context
import android.os.Handler

class ErrorReporter private constructor() {
    val handler: Handler? = null

    companion object {
        private val instance = ErrorReporter()

        @JvmStatic
        fun getInstance(context: Context?, config: Any?): ErrorReporter = instance
    }
}
