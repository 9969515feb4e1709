package app.permission3

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import app.data.model.RequestCode

/**
 * What the screens call on BaseActivity beside its own members. Every call goes through
 * BaseActivity's own helpers.
 */
abstract class ActivityActions : AppCompatActivity() {

    /**
     * The binding under the name several activities write it with; BaseActivity.createBinding
     * calls it unless a subclass writes createBinding itself.
     */
    open fun inflateBinding(inflater: LayoutInflater): ViewDataBinding =
        throw IllegalStateException(javaClass.simpleName + " writes neither createBinding nor inflateBinding")

    /** The error dialog with an empty callback. */
    fun showErrorDialog(message: String?) = (this as BaseActivity).showErrorDialog(message ?: "", null)

    /** The ad video a screen asks for (e.g. the roulette): the ad activity's advertising session for the request. */
    open fun showAdVideo(requestCode: RequestCode, isPanelGame: Boolean) {
        (this as? BaseAdActivity)?.startAdvertise(requestCode, isPanelGame)
    }
}
