/*
 * Base for dialogs whose views come from a ViewBinding and whose host is a BaseActivity. onAttach
 * stores the host and context. onCreateView gives the dialog window a transparent background and
 * no title, then builds the binding and passes it to initViews. Loading requests go to the host's
 * counted loading dialog, and dismissing any dialog except a MissionPlusDialog force-hides that
 * loading dialog before dismissListener is called.
 */
package app.permission3

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.dialog.MissionPlusDialog
import com.callenia.run2gather.Run2GatherApplication
import logging.LoggerFactory

abstract class BaseDialogFragment<T : ViewBinding> : DialogFragment() {

    protected val logTag = "acme." + javaClass.simpleName

    var binding: T? = null
        private set

    var baseActivity: BaseActivity? = null
        private set

    var attachedContext: Context? = null
        private set

    var dismissListener: DialogInterface.OnDismissListener? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun initViews(binding: T)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws unless the host is a BaseActivity; the reference is kept so that loading calls
        // can reach it.
        this.baseActivity = activity as BaseActivity
        val application = activity?.applicationContext as Run2GatherApplication
        this.attachedContext = getContext()
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LoggerFactory.getLogger(logTag).i()

        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Both window calls run before the dialog gets this view as content, because
        // requestFeature throws once content has been set.
        this.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding = createBinding(inflater, container)
        initViews(binding!!)

        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // A MissionPlusDialog leaves the host's loading dialog as it is; every other dismissal
        // force-hides it, even with loading calls still outstanding.
        if (this !is MissionPlusDialog) {
            hideLoading(javaClass.simpleName, true)
        }
        dismissListener?.onDismiss(dialog)
    }

    /**
     * Does nothing before onAttach, since baseActivity is null until then.
     */
    fun showLoading(reason: String) {
        LoggerFactory.getLogger(logTag).i()
        baseActivity?.showLoading(reason)
    }

    /**
     * Also a no-op before onAttach; with force set, the host resets its count and dismisses at
     * once.
     */
    fun hideLoading(reason: String, force: Boolean) {
        LoggerFactory.getLogger(logTag).i()
        baseActivity?.hideLoading(reason, force)
    }

    companion object {
        const val DEFAULT_STYLE = DialogFragment.STYLE_NORMAL
    }
}
