/*
 * Routes join-flow events for a JoinActivity as a single-argument function object, with actionId
 * fixed at construction deciding how the untyped parameter is read. With actionId 0 the parameter
 * is a FlowStep: it either replaces the current fragment through activity.replaceFragment or
 * schedules a delayed JoinActivityTask on a new Timer. Any other actionId treats the parameter as
 * a MyInfo and chooses between the succession screen and the event-info form. The MAIN and INTRO
 * steps both create the shared TrackerManager if needed before recording a "join" event.
 */
package app.flow

import android.os.Bundle
import app.data.model.MyInfo
import app.data.model.PolicyType
import app.event.EventInfoFactory
import app.join.JoinCertificateFragment
import app.join.JoinSuccessionFragment
import app.myinfo.tasks.ActionType
import app.offerwall.TrackerManager
import app.ui.policy.PolicyFragment
import com.callenia.run2gather.ui.join.JoinActivity
import java.util.Timer
import logger.Logger2

/**
 * The sourceId given here is passed on to replaceFragment for every fragment except the policy
 * screen.
 */
class JoinActionHandler(
    val activity: JoinActivity,
    val sourceId: Int,
    val actionId: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (actionId) {
            0 -> {
                // A null or non-FlowStep parameter makes this cast throw.
                val step = param as FlowStep

                val logger = Logger2.tag(activity.tag)
                step.toString()
                logger.log()

                when (step) {
                    FlowStep.POLICY -> {
                        val policyFragment = PolicyFragment()
                        val bundle = Bundle()
                        // The arguments bundle is attached before the fragment is handed to
                        // replaceFragment.
                        bundle.putSerializable("policy_type", PolicyType.JOIN)
                        policyFragment.arguments = bundle

                        // Unlike the other steps, this call passes false for both flags and 0
                        // instead of sourceId.
                        activity.replaceFragment(policyFragment, false, 0, false)
                    }
                    FlowStep.CERTIFICATE -> {
                        activity.replaceFragment(JoinCertificateFragment(), true, sourceId, true)
                    }
                    FlowStep.MAIN -> {
                        // Lazily create the shared tracker
                        val context = activity.context
                        // The manager is created only when none exists yet. It keeps the
                        // application context rather than the activity, so the shared instance
                        // does not hold on to the screen.
                        if (TrackerManager.instance == null) {
                            val manager = TrackerManager()
                            TrackerManager.context = context.applicationContext
                            TrackerManager.instance = manager
                        }
                        // This cast is safe because the block above guarantees an instance.
                        val trackerManager = TrackerManager.instance as TrackerManager
                        trackerManager.track("join")

                        // A java.util.Timer runs the task on its own background thread. Here task
                        // code 1 runs after 400 ms.
                        Timer().schedule(
                            JoinActivityTask(activity, 1),
                            400L
                        )
                    }
                    FlowStep.APPLY_INFO -> {
                        activity.replaceFragment(
                            EventInfoFactory.create(
                                ActionType.BASE_JOIN,
                                activity.joinViewModel.flag.value == true
                            ), true, sourceId, true
                        )
                    }
                    FlowStep.SUCCESSION_COMPLETE -> {
                        // Task code 0 runs after 400 ms, and this step records no tracking event.
                        Timer().schedule(
                            JoinActivityTask(activity, 0),
                            400L
                        )
                    }
                    FlowStep.INTRO -> {
                        // Lazily create the shared tracker
                        val context = activity.context
                        if (TrackerManager.instance == null) {
                            val manager = TrackerManager()
                            TrackerManager.context = context.applicationContext
                            TrackerManager.instance = manager
                        }
                        val trackerManager = TrackerManager.instance as TrackerManager
                        trackerManager.track("join")

                        // INTRO uses task code 2 and a longer 500 ms delay.
                        Timer().schedule(
                            JoinActivityTask(activity, 2),
                            500L
                        )
                    }
                    else -> {}
                }
            }
            else -> {
                // Any actionId other than 0 expects a MyInfo here.
                val certificate = param as MyInfo

                // Only exactly 1 counts as already registered. Every other value falls through to
                // the event-info form.
                if (certificate.isAlreadyRegistered == 1) {
                    activity.replaceFragment(
                        JoinSuccessionFragment(), true, sourceId, true
                    )
                } else {
                    val logger = Logger2.tag(activity.tag)
                    activity.joinViewModel.flag.value.toString()
                    logger.log()

                    // This builds the same form as the APPLY_INFO step.
                    activity.replaceFragment(
                        EventInfoFactory.create(
                            ActionType.BASE_JOIN,
                            activity.joinViewModel.flag.value == true
                        ), true, sourceId, true
                    )
                }
            }
        }
    }
}
