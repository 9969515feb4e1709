package com.callenia.run2gather

import android.app.Activity
import analytics.ActivityTracker
import analytics.NotificationHelper
import app.di.HiltApplication
import app.permission3.BaseActivity
import app.steps2.StepManager
import timber.log.Timber

/**
 * The process's Application. HiltApplication builds the application component on the first
 * onCreate; this class then does the process set-up that no screen or service does for itself:
 * the context of the notification and step helpers, the two notification channels, the log tree
 * and the activity tracker.
 */
class Run2GatherApplication : HiltApplication() {

    /**
     * The activity in front. BaseActivity sets it from onCreate and onResume and clears it from
     * onDestroy, but only while it still holds that activity.
     */
    var currentActivity: Activity? = null
        private set

    override fun onCreate() {
        super.onCreate()

        // Every logger in the app writes through Timber, which drops everything until a tree is
        // planted. A second onCreate in the same process (tests) keeps the one tree.
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }

        // Both helpers read these from services and receivers that have no context of their own.
        NotificationHelper.appContext = this
        StepManager.appContext = this

        // The step service's ongoing notification and the push notifications post to these
        // channels, so they exist before any service starts.
        val notificationHelper = NotificationHelper()
        NotificationHelper.instance = notificationHelper
        notificationHelper.createNotificationChannels()

        registerActivityLifecycleCallbacks(ActivityTracker())
    }

    /**
     * Despite the name, this records the activity in front: BaseActivity passes itself from
     * onCreate and onResume and null from onDestroy.
     */
    fun showLoading(activity: Activity?) {
        currentActivity = activity
    }

    /**
     * Closes the loading dialog of the activity in front, whatever count of shows it holds. Does
     * nothing when no BaseActivity is in front.
     */
    fun dismissLoading(reason: String) {
        (currentActivity as? BaseActivity)?.hideLoading(reason, true)
    }
}
