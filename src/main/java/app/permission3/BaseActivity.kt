/*
 * Base for the app's activities, with a final onCreate that fixes the setup order: it hands the
 * activity to the application, builds the binding through createBinding, sets it as content and
 * only then calls initViews. The activity and its dialog fragments share one counted loading
 * dialog. Each showLoading adds one to the count, each unforced hideLoading takes one away and
 * dismisses at zero, and a forced hide clears it at once. Fragments are swapped into
 * R.id.container by replaceFragment, which can throttle requests and run them on the main
 * dispatcher. Between onStart and onStop a local push receiver is registered, and onPause and
 * onResume pass pause and resume on to the ad of an AdVideoFragment on screen.
 */
package app.permission3

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.k_2
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.ActionReceiver
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads2.AdVideoFragment
import app.dialog.CommonDialog
import app.dialog.DialogQueue
import app.dialog.DialogType
import app.dialog.InspectionDialog
import app.dialog.LoadingDialog
import app.dialog.SelectionCallback
import com.callenia.audio.util.ALog
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.bratanor.util.PlayerState
import com.google.android.gms.internal.ads.nj0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.LoggerFactory
import timber.log.Timber

abstract class BaseActivity : ActivityActions() {

    /**
     * Prefixed with "acme." plus the runtime subclass's simple name, so each concrete activity
     * logs under its own tag; a subclass MainActivity logs as acme.MainActivity.
     */
    @JvmField
    val tag = "acme." + javaClass.simpleName

    /** The same tag, under the name the screens' handlers and tasks log with. */
    val logTag: String get() = tag

    /** This activity as a context, for the handlers that need one. */
    val activityContext: Context get() = this

    /** Logs the fragment back stack, newest entry last, before a fragment removes itself. */
    fun backStackSummary() {
        val manager = supportFragmentManager
        // An empty back stack logs an empty list.
        val names = (0 until manager.backStackEntryCount).map { manager.getBackStackEntryAt(it).name }
        Timber.tag(tag).d("back stack %s", names)
    }

    /**
     * Assigned in onCreate; reading it, app or uiActivityManager before onCreate throws, since all
     * three are lateinit.
     */
    lateinit var appContext: Context
        private set

    lateinit var app: Run2GatherApplication
        private set

    /**
     * Outstanding showLoading calls not yet matched by an unforced hideLoading; the code never
     * leaves it below zero.
     */
    private var loadingCount = 0
    /**
     * Created on the first showLoading and reused afterwards, so nested loading calls share one
     * dialog.
     */
    private var progressDialog: LoadingDialog? = null

    /**
     * Set by registerPushReceiver and cleared by onStop; its null check keeps a repeated
     * registerPushReceiver call from registering a second receiver.
     */
    private var pushReceiver: ActionReceiver? = null

    /**
     * The throttled replacement waiting to run; the next accepted replacement cancels it.
     */
    private var replaceJob: Job? = null
    /**
     * Wall-clock milliseconds of the last accepted throttled replacement; starting at 0 means the
     * first throttled call always passes.
     */
    private var lastReplaceTime = 0L

    lateinit var uiActivityManager: k_2
        protected set

    /**
     * lateinit with no assignment in this class: it must be set before showDialog,
     * showErrorDialog, showUpdateDialog or showMessage run, or reading it throws.
     */
    lateinit var dialogManager: DialogQueue

    lateinit var binding: ViewDataBinding

    /**
     * Counts fragments added to the manager, not back-stack entries.
     */
    val fragmentCount: Int
        get() = supportFragmentManager.fragments.size

    /**
     * Null when the container is empty; onPause and onResume check it for an AdVideoFragment.
     */
    val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.container)

    open fun createBinding(inflater: LayoutInflater): ViewDataBinding = inflateBinding(inflater)

    /**
     * Called once from onCreate, after setContentView, so the views it gets are already attached.
     */
    abstract fun initViews(binding: ViewDataBinding)

    abstract fun initData()

    /**
     * Final so subclasses cannot reorder setup: app must be set before onResume and onDestroy use
     * it, and binding must exist before initViews.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LoggerFactory.getLogger(tag).i()

        // The application object must be a Run2GatherApplication or this cast throws.
        app = (application as Run2GatherApplication).also {
            it.showLoading(this)
        }
        appContext = app.applicationContext
        uiActivityManager = k_2(this)

        binding = createBinding(layoutInflater)
        setContentView(binding.root)

        LoggerFactory.getLogger(tag).i()

        this.initViews(binding)
    }

    override fun onDestroy() {
        hideLoading("onDestroy()", true)

        // Null is passed only when the application's currentActivity is this instance, so a
        // different current activity is not replaced with null.
        if (this == app.currentActivity) app.showLoading(null)

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        LoggerFactory.getLogger(tag).i()

        val currentFragment = this.currentFragment

        // Only an AdVideoFragment gets its playback paused; any other fragment in the container is
        // left alone.
        if (currentFragment != null && currentFragment is AdVideoFragment) {
            val fragment = currentFragment

            LoggerFactory.getLogger(fragment.logTag).i()

            fragment.dcampPlayer?.let {
                LoggerFactory.getLogger(fragment.logTag).i()
                // Player errors are swallowed so that onPause always completes.
                try {
                    fragment.dcampPlayer?.pausePlayback()
                } catch (e: Exception) {
                    // ignored
                }
            }

            try {
                fragment.bratanorAd?.let {
                    LoggerFactory.getLogger(fragment.logTag).i()
                    // PlayerState.isLocked is cleared before the ad's onPause, as in onResume; any
                    // exception is logged as a warning and not rethrown.
                    PlayerState.isLocked = false
                    fragment.bratanorAd!!.onPause()
                }
            } catch (e: Exception) {
                LoggerFactory.getLogger(fragment.logTag).w(e.message)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        LoggerFactory.getLogger(tag).i()

        // Hands the application this activity again each time it returns to the foreground.
        app.showLoading(this)

        val currentFragment = this.currentFragment

        if (currentFragment != null && currentFragment is AdVideoFragment) {
            val fragment = currentFragment

            LoggerFactory.getLogger(fragment.logTag).i()

            try {
                // Only the ad is resumed; the dcampPlayer paused in onPause is not touched here.
                fragment.bratanorAd?.let {
                    LoggerFactory.getLogger(fragment.logTag).i()
                    PlayerState.isLocked = false
                    fragment.bratanorAd!!.onResume()
                }
            } catch (e: java.lang.Exception) {
                LoggerFactory.getLogger(fragment.logTag).w(e.message)
            }
        }
    }

    override fun onStart() {
        // super.onStart is inside the try as well, so an exception from it or from registration is
        // printed instead of thrown.
        try {
            LoggerFactory.getLogger(tag).i()

            super.onStart()

            registerPushReceiver()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        LoggerFactory.getLogger(tag).i()

        if (pushReceiver != null) {
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(pushReceiver!!)
            // Cleared so that the next onStart registers a new receiver.
            pushReceiver = null
        }
    }

    /**
     * With force, the count is reset and the dialog dismissed at once; if no dialog was ever
     * created it returns early and leaves the count as it is. Without force, two showLoading calls
     * need two hides: the first leaves the count at 1 and the dialog up, and the second reaches 0
     * and dismisses.
     */
    fun hideLoading(reason: String, force: Boolean) {
        LoggerFactory.getLogger(tag).i()

        if (force) {
            val dialog = progressDialog ?: return

            loadingCount = 0

            // Dismissing also runs while the activity is finishing or destroyed, so the window is
            // released. Failures are logged, not thrown.
            if (dialog.isShowing) try {
                dialog.dismiss()
            } catch (e: java.lang.Exception) {
                LoggerFactory.getLogger(tag).w(e.message)
            }

            return
        }

        // Clamped so an extra hide cannot push the count negative: from 0 it drops to -1 and is
        // reset to 0, and the next showLoading brings it to 1.
        if (--loadingCount <= 0) {
            loadingCount = 0

            val dialog = progressDialog

            if (dialog != null) {
                // Unlike the forced path, this dismissal is skipped once the activity is finishing
                // or destroyed.
                if (!isDestroyed && !this.isFinishing) if (dialog.isShowing) try {
                    dialog.dismiss()
                } catch (e: java.lang.Exception) {
                    LoggerFactory.getLogger(tag).w(e.message)
                }
            }
        }
    }

    fun showLoading(reason: String) {
        LoggerFactory.getLogger(tag).i()

        // The count grows even when the activity is finishing and nothing is shown, so each call
        // still needs a matching hide or a forced one.
        loadingCount++

        if (this.progressDialog == null) this.progressDialog = LoadingDialog(this)

        // show is tried only on a live activity whose dialog is not already showing.
        if (!isDestroyed && !this.isFinishing) if (!progressDialog!!.isShowing) try {
            progressDialog!!.show()
        } catch (e: Exception) {
            LoggerFactory.getLogger(tag).w(e.message)
        }
    }

    /**
     * Registers with the in-process LocalBroadcastManager for the two actions below. The field is
     * set before registering, so if registration throws, later calls skip it until onStop clears
     * the field.
     */
    fun registerPushReceiver() {
        if (pushReceiver == null) {
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.callenia.run2gather.intent_action_fcm_push")
            intentFilter.addAction("com.callenia.run2gather.intent_action_start_step")

            pushReceiver = ActionReceiver(this, 3)

            try {
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(pushReceiver!!, intentFilter)
            } catch (e: java.lang.Exception) {
                ALog.e(tag, "BaseAct registerReceiver exception : " + e.message, true)
            }
        }
    }

    /**
     * A null callback becomes an empty SelectionCallback, so the dialog always gets a non-null
     * one; the message is shown as the title, with the confirm string as the only button text.
     */
    fun showErrorDialog(
        message: String,
        callback: SelectionCallback?
    ) {
        showDialog(
            type = DialogType.ERROR,
            title = message,
            negativeText = getString(R.string.action_confirm),
            callback = callback ?: SelectionCallback { }
        )
    }

    /**
     * Same sequence as showDialog: enqueue on dialogManager, then dismissAll(true).
     */
    fun showMessage(message: String) {
        val manager = dialogManager
        manager.enqueueFragment(
            InspectionDialog(
                message = message,
                onConfirm = FarmCharacter(this)
            )
        )
        manager.dismissAll(true)
    }

    fun showUpdateDialog() {
        showDialog(
            type = DialogType.VERSION,
            title = getString(R.string.app_update),
            negativeText = getString(R.string.action_confirm),
            callback = nj0(this, 0)
        )
    }

    /**
     * Final so that every subclass leaves with the same slide pair, which replaceFragment also
     * uses as its pop animations.
     */
    final override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Puts the fragment in R.id.container, tagged with its class simple name and, if
     * addToBackStack, stacked under that name. With throttleTime 0 or less the commit is
     * immediate. Otherwise it runs in a main-dispatcher coroutine, and calls within throttleTime
     * ms of the last accepted one are ignored. With the default 1000, calls at 0, 400 and 1200 ms
     * run the first and the third.
     */
    fun replaceFragment(
        fragment: BaseFragment<*>,
        addToBackStack: Boolean,
        throttleTime: Int = 1000,
        animation: Boolean = false,
    ) {
        LoggerFactory.getLogger(tag).d(fragment.toString())

        // Forced, so a loading dialog raised on the old screen does not stay over the new one.
        hideLoading("replaceFragment", true)

        if (throttleTime <= 0) {
            val transaction = supportFragmentManager.beginTransaction()

            if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)

            if (animation) transaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right,
            )

            transaction.replace(R.id.container, fragment, fragment.javaClass.simpleName)
            // Allows the commit after onSaveInstanceState instead of throwing, though the change
            // may then not survive state restoration.
            transaction.commitAllowingStateLoss()
        } else {
            val replaceAction: suspend () -> Unit = {
                val transaction = supportFragmentManager.beginTransaction()

                if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)

                if (animation) transaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right,
                )

                transaction.replace(R.id.container, fragment, fragment.javaClass.simpleName)
                transaction.commitAllowingStateLoss()
            }

            val currentTimeMillis = System.currentTimeMillis()

            // Replacements closer together than throttleTime are dropped
            val elapsedTime = currentTimeMillis - lastReplaceTime
            if (elapsedTime >= throttleTime) {
                lastReplaceTime = currentTimeMillis

                // Cancelling the pending job keeps at most one throttled replacement queued.
                replaceJob?.cancel(null)

                // lifecycleScope ties the job to this activity, so it is cancelled if the activity
                // is destroyed before it runs.
                replaceJob = lifecycleScope.launch(Dispatchers.Main) {
                    replaceAction()
                }
            }
        }
    }

    /**
     * Every parameter has a default; the CommonDialog is enqueued and then dismissAll(true) is
     * called on the queue.
     */
    fun showDialog(
        type: DialogType = DialogType.UNKNOWN,
        title: String? = null,
        negativeText: String? = null,
        neutralText: String? = null,
        callback: SelectionCallback? = null,
    ) {
        LoggerFactory.getLogger(tag).i(type.toString())

        val manager = dialogManager
        manager.enqueueFragment(
            CommonDialog(
                type = type,
                title = title,
                negativeText = negativeText,
                neutralText = neutralText,
                callback = callback
            )
        )
        manager.dismissAll(true)
    }
}
