package androidx.appcompat.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.permission3.BaseActivity
import timber.log.Timber

/**
 * Broadcast receivers selected by mode; owner is what the mode works for.
 * Mode 3: BaseActivity's receiver for the push and step-start actions, registered from onStart to
 * onStop of the activity in front. The tree says nothing of what either action does on screen, so
 * the receiver records the action under the activity's tag.
 */
class ActionReceiver(private val owner: Any, private val mode: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (mode) {
            3 -> Timber.tag((owner as BaseActivity).tag).i("received %s", intent.action)
        }
    }
}
