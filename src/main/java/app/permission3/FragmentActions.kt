package app.permission3

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.dialog.DialogQueue
import app.dialog.DialogType
import app.dialog.SelectionCallback
import com.callenia.run2gather.R

/**
 * What the screens call on BaseFragment beside its own members: dialogs, loading, switching to
 * another fragment. Every call goes through BaseFragment's own helpers.
 */
abstract class FragmentActions : Fragment() {

    private val base: BaseFragment<*> get() = this as BaseFragment<*>

    /** The fragment's context, or null while it is detached. */
    val fragmentContext: Context? get() = context

    /** Replaces this fragment with target, animated, keeping it on the back stack. */
    fun switchTo(target: BaseFragment<*>) = base.replaceWith(target, true, null)

    /** The injected dialog queue, or the host activity's when this fragment's Hilt base did not set one. */
    fun requireDialogManager(): DialogQueue = try {
        base.dialogManager
    } catch (e: UninitializedPropertyAccessException) {
        (requireActivity() as BaseActivity).dialogManager
    }

    fun dialogManager(): DialogQueue = requireDialogManager()

    fun dialogQueue(): DialogQueue = requireDialogManager()

    /** A dialog with the message and one confirm button; a null message shows an empty one. */
    fun showConfirmDialog(message: String?, callback: SelectionCallback? = null) =
        BaseFragment.showConfirmDialog(base, message ?: "", callback)

    /** An alert with one confirm button; dismissOthers closes the dialogs already shown. */
    fun showAlert(message: String?, dismissOthers: Boolean) = BaseFragment.showDialog(
        base, DialogType.GENERAL, message = message, positiveText = getString(R.string.action_confirm),
        callback = SelectionCallback { }, dismissOthers = dismissOthers
    )

    /** A short toast; nothing for a null or empty message. */
    fun showMessage(message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /** The host activity's error dialog. */
    fun showErrorDialog(message: String?) {
        base.baseActivity?.showErrorDialog(message ?: getString(R.string.text_err_net), null)
    }

    fun showLoading(reason: String) = base.reportScreen(reason)

    fun hideLoading(reason: String, force: Boolean) = base.reportEvent(reason, force)
}
