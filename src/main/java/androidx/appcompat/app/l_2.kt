package androidx.appcompat.app

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.attend.request.BaseComponentActivity

/**
 * The Hilt activities' context-available listener, one per activity told apart by [kind]: once
 * the activity has its context, its members are injected (BaseComponentActivity.injectActivity,
 * which picks the activity by its own component id).
 */
class l_2(private val owner: Any, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        (owner as BaseComponentActivity).injectActivity()
    }
}
