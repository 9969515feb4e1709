/*
 * Gives each screen fragment a shared base that inflates its binding, hooks its lifecycle to the
 * host activity's loading indicator, shows dialogs and moves between fragments. Android calls
 * onAttach(context) first, which sets baseActivity, app and appContext. onCreateView then stores
 * the subclass's binding from createBinding, and onViewCreated hands that same binding to
 * bindViews. The companion's static helpers and the instance methods finish and replaceWith all
 * run their changes through the activity's or parent's fragment manager. dialogManager is
 * lateinit, so it has to be assigned before showDialog or finish reads it, or that read throws.
 */
package app.permission3

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding as BindingHolder
import app.dialog.CommonDialog
import app.dialog.DialogQueue
import app.dialog.DialogType
import app.dialog.SelectionCallback
import logging.LoggerFactory
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import java.util.Objects

abstract class BaseFragment<out T: BindingHolder> : FragmentActions() {

    companion object {

        @JvmStatic
        fun navigateTo(fragment: BaseFragment<*>, startTag: String)  {
            val activity = fragment.activity
            if (activity != null) {
                val tag = fragment.tag
                LoggerFactory.forTag(tag).debug()
                try {
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    transaction.remove(fragment)
                    transaction.commit()
                    if (activity.supportFragmentManager != null && !activity.supportFragmentManager.isStateSaved) {
                        // Pops everything up to and including the given back stack entry
                        activity.supportFragmentManager.popBackStack(startTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                } catch (e: Exception) {
                    val logger = LoggerFactory.forTag(tag)
                    e.message
                    logger.error()
                }
            }
        }

        @JvmStatic
        fun switchTo(fragment: BaseFragment<*>, target: BaseFragment<*>) {
            fragment.replaceWith(target, true, null)
        }

        const val DEFAULT_ARG = 0

        @JvmStatic
        fun showDialog(
            fragment: BaseFragment<*>,
            type: DialogType = DialogType.UNKNOWN,
            title: String? = null, message: String? = null, spannedMessage: SpannableString? = null,
            positiveText: String? = null, negativeText: String? = null,
            callback: SelectionCallback? = null, dismissOthers: Boolean = true
            )  {
            val logger = LoggerFactory.forTag(fragment.tag)
            type.toString()
            Objects.toString(spannedMessage)
            logger.debug()
            val dialogManager = fragment.dialogManager
                // The new dialog is queued before dismissAll runs, and dismissOthers is passed
                // straight through.
                // positiveText goes on the left button (CommonDialog's negativeText), the only one
                // when negativeText is null; negativeText on the right one.
                dialogManager.enqueueFragment(
                    CommonDialog(
                        type, title, message, spannedMessage, negativeText,
                        positiveText, null, null, callback
                    )
                )

            dialogManager.dismissAll(dismissOthers)

        }

        @JvmStatic
        fun showConfirmDialog(
            fragment: BaseFragment<*>, message: String, callback: SelectionCallback? = null, dismissOthers: Boolean = true,
        )  {

            showDialog(
                fragment, DialogType.GENERAL, null, message, null, fragment.getString(R.string.action_confirm),
                null, (callback
                    ?: SelectionCallback { }),
                dismissOthers
            )

        }

    }

    /**
     * For a subclass MapFragment this is "app.MapFragment". It is built from the class name, not
     * from the fragment manager's tag.
     */
    @JvmField
    val tag: String = "app." + javaClass.simpleName

    /**
     * Set in onCreateView and cleared in onDestroy. It backs both binding and _binding.
     */
    private var bindingHolder: BindingHolder? = null

    /** The binding as T, from onCreateView until onDestroy; reading it outside that throws. */
    @Suppress("UNCHECKED_CAST")
    val binding: T get() = bindingHolder as T

    /** The same binding, or null outside onCreateView..onDestroy. */
    @Suppress("UNCHECKED_CAST")
    val _binding: T? get() = bindingHolder as T?

    /** The tag, under the name the subclasses and their tasks log with. */
    val logTag: String get() = tag

    /**
     * Null until onAttach(context) runs. reportEvent and reportScreen do nothing while it is null.
     */
    var baseActivity: BaseActivity? = null

    /**
     * Both lateinit values are set in onAttach(context), so reading them before attach throws.
     */
    lateinit var app: Run2GatherApplication
    lateinit var appContext: Context

    lateinit var dialogManager: DialogQueue

    init {
        // Creates the view model scoped to this fragment
        viewModels<BaseViewModel>()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        LoggerFactory.forTag(tag).info()

    }

    /**
     * Final so every subclass goes through createBinding; any view binding it returns is used
     * through its root.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, fmtState: Bundle?
    ): View? {
        val logger = LoggerFactory.forTag(tag)
        javaClass.simpleName.plus("::onCreateView")
        logger.debug()
        // This must be set before the return, because onViewCreated reads the same field
        // afterwards and passes it to bindViews.
        bindingHolder = createBinding(inflater, group)
        return bindingHolder!!.root
    }

    override fun onDestroy() {
        // Forces the loading indicator closed before the binding goes away.
        reportEvent("onDestroy()",true)
        bindingHolder = null
        super.onDestroy()
        javaClass.simpleName.plus("::::onDestroy")
        LoggerFactory.reset()

    }

    override fun onDestroyView() {
        // The view's observers go with it: a loading shown through them would never get its hide.
        reportEvent("onDestroyView()", true)
        super.onDestroyView()
        javaClass.simpleName.plus(":onDestroyView")
        LoggerFactory.reset()

    }

    override fun onDetach() {

        super.onDetach()
        LoggerFactory.forTag(tag).info()

    }

    override fun onPause() {
        super.onPause()
        javaClass.simpleName.plus(":onPause")
        LoggerFactory.reset()

    }

    override fun onResume() {
        super.onResume()
        javaClass.simpleName.plus(":onResume")
        LoggerFactory.reset()

    }

    override fun onStart() {
        super.onStart()
        javaClass.simpleName.plus(":onStart")
        LoggerFactory.reset()

    }

    override fun onStop() {
        super.onStop()
        javaClass.simpleName.plus(":onStop")
        LoggerFactory.reset()

    }

    @Suppress("UNCHECKED_CAST")
    final override fun onViewCreated(view: View, fmtState: Bundle?) {
        super.onViewCreated(view, fmtState)
        // This runs after onCreateView, so bindingHolder holds the binding that createBinding
        // returned.
        bindViews(bindingHolder!! as T)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host has to be a BaseActivity and its application a Run2GatherApplication; otherwise
        // these casts throw ClassCastException during attach.
        baseActivity = activity as BaseActivity
        val ctx = activity?.applicationContext
        app = ctx as Run2GatherApplication
        appContext = app.applicationContext
    }

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): BindingHolder

    abstract fun bindViews(holder: @UnsafeVariance T)

    /**
     * Dismisses pending dialogs and removes this fragment even if state is already saved. It then
     * pops only the top back stack entry, and only while state is unsaved. Errors are logged under
     * the activity's tag, not this fragment's.
     */
    open fun finish(force: Boolean) {
        val currentActivity = activity
        if (currentActivity != null) {
            reportEvent("finishFragment", true)
            dialogManager.dismissLater(true)
            val baseAct = currentActivity as BaseActivity
            val activityTag = baseAct.tag
            val logger = LoggerFactory.forTag(activityTag)
            baseAct.backStackSummary()
            logger.debug()
            try {
                val transaction = baseAct.supportFragmentManager.beginTransaction()
                transaction.remove(this)
                transaction.commitAllowingStateLoss()
                if (baseAct.supportFragmentManager != null && !baseAct.supportFragmentManager.isStateSaved) {
                    baseAct.supportFragmentManager.popBackStack()
                }
            } catch (e: Exception) {
                val errorLogger = LoggerFactory.forTag(activityTag)
                e.message
                errorLogger.error()
            }
        }
    }

    /**
     * Hides the activity's loading indicator for source, while reportScreen shows it.
     */
    fun reportEvent(source: String, force: Boolean) {
        baseActivity?.hideLoading(source, force)
    }

    fun reportScreen(source: String) {
        baseActivity?.showLoading(source)
    }

    /**
     * Replaces the content of R.id.container with target. When popTag is given, navigateTo first
     * removes this fragment and pops back through popTag.
     */
    fun replaceWith(target: BaseFragment<*>, animate: Boolean, popTag: String?) {
        val logger = LoggerFactory.forTag(tag)
        target.toString()
        logger.warn()
        reportEvent("replaceFragment", true)
        if (popTag != null) {
            navigateTo(this, popTag)
        }
        val transaction = parentFragmentManager.beginTransaction()
        if (animate) {
            // The order is enter, exit, then popEnter and popExit. Back navigation therefore
            // slides the other way.
            transaction.setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right
            )
        }
        transaction.replace(R.id.container, target, target.javaClass.simpleName)
        // The back stack entry is named after the class, the same as the fragment tag, so a later
        // navigateTo with "MapFragment" pops back through this entry.
        transaction.addToBackStack(target.javaClass.simpleName)
        transaction.commitAllowingStateLoss()
    }

}
