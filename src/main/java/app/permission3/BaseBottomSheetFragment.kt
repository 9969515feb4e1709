/*
 * Base for bottom sheets whose views come from a ViewBinding. onCreateView applies the custom
 * bottom sheet theme, makes the sheet cancelable, gets the binding from createBinding and passes
 * it to initViews before returning its root. onAttach requires a BaseActivity host and keeps its
 * context, and onDismiss runs the default handling before calling the optional dismissListener.
 */
package app.permission3

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import logging.LoggerFactory

abstract class BaseBottomSheetFragment<T : ViewBinding> : BottomSheetDialogFragment() {

    protected val logTag = "acme." + javaClass.simpleName

    /**
     * Null until onCreateView assigns it.
     */
    protected var binding: T? = null

    protected var attachedContext: Context? = null

    var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * A failed cast gives null instead of throwing, for instance while detached.
     */
    val baseActivity: BaseActivity? get() = activity as? BaseActivity

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun initViews(binding: T)

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        // Throws unless the host is a BaseActivity whose application context is a
        // Run2GatherApplication.
        val application = (activity as BaseActivity).applicationContext as Run2GatherApplication

        this.attachedContext = context
    }

    /**
     * Final so that every sheet gets the custom theme before its dialog is built.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        LoggerFactory.getLogger(logTag).i()

        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        this.isCancelable = true

        binding = createBinding(inflater, container)

        // initViews runs before the root is returned, so views are set up before they are shown.
        this.initViews(binding!!)

        return binding!!.root
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        dismissListener?.onDismiss(dialog)
    }
}
