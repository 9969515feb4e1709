package app.permission3

import android.content.Context
import android.text.SpannableString
import androidx.fragment.app.Fragment
import app.dialog.DialogQueue
import app.dialog.DialogType
import app.dialog.SelectionCallback
import com.callenia.run2gather.R

/**
 * What the screens call on BaseFragment beside its own members: dialogs, loading and switching to
 * another fragment. Every call goes through BaseFragment's own helpers.
 */
abstract class FragmentActions : Fragment() {

    private val base: BaseFragment<*> get() = this as BaseFragment<*>

    /** The fragment's context, or null while it is detached. */
    val fragmentContext: Context? get() = context

    /** The same context, under the name the lottery, chart and panel settings screens read. */
    val attachedContext: Context? get() = context

    /** Replaces this fragment with target, animated, keeping it on the back stack. */
    fun switchTo(target: BaseFragment<*>) = base.replaceWith(target, true, null)

    /** Leaves this fragment and pops the back stack back to (and including) the entry named tag. */
    fun navigateToTag(tag: String?) {
        if (tag != null) BaseFragment.navigateTo(base, tag)
    }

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

    /** A dialog of the given type on the dialog queue, as BaseFragment.showDialog shows it. */
    fun showDialog(
        type: DialogType = DialogType.UNKNOWN, title: String? = null, message: String? = null,
        spannedMessage: SpannableString? = null, positiveText: String? = null, negativeText: String? = null,
        callback: SelectionCallback? = null, dismissOthers: Boolean = true,
    ) = BaseFragment.showDialog(base, type, title, message, spannedMessage, positiveText, negativeText, callback, dismissOthers)

    /** An alert with one confirm button; dismissOthers closes the dialogs already shown. */
    fun showAlert(message: String?, dismissOthers: Boolean) = BaseFragment.showDialog(
        base, DialogType.GENERAL, message = message, positiveText = getString(R.string.action_confirm),
        callback = SelectionCallback { }, dismissOthers = dismissOthers
    )

    /** The host's loading dialog, under the names the survey and dialog screens use (reportScreen/reportEvent). */
    fun showLoading(reason: String) = base.reportScreen(reason)

    fun hideLoading(reason: String, force: Boolean) = base.reportEvent(reason, force)

    /** The host activity's message dialog. */
    fun showMessage(message: CharSequence?) {
        base.baseActivity?.showMessage(message?.toString() ?: "")
    }

    /** The host activity's error dialog; no message shows the network error. */
    fun showErrorDialog(message: CharSequence?) {
        base.baseActivity?.showErrorDialog(message?.toString() ?: getString(R.string.text_err_net), null)
    }
}
