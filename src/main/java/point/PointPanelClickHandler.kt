/*
 * Click callback for two screens, chosen by kind. Kind 0 reads the value as a PointDestination
 * from PointActivity; every other kind reads it as an EndType from PanelJoinActivity. Each branch
 * logs the value under the activity's tag, then switches on the enum ordinal. Depending on the
 * ordinal, it replaces the shown fragment, starts an offerwall, or starts the step service and
 * opens a guide page. requestCode is passed to replaceFragment only for the point history, my-info
 * and panel end screens; the other replacements pass 0.
 */
package point

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.permission3.BaseActivity
import com.callenia.run2gather.ui.my.point.PointActivity
import app.offerwall.ObteroOffer
import app.offerwall.PointChartNas
import com.callenia.run2gather.ui.panel.PanelJoinActivity
import app.di.PermissionConstants
import java.util.Calendar
import kotlin.jvm.internal.Lambda
import logging.LoggerFactory
import app.data.model.JoinPanelType
import app.myinfo.tasks.ActionType
import app.myinfo.tasks.MyInfoFragment
import app.panel.ui.EndType
import app.panel.ui.PanelJoinEndFragment
import app.ui.policy.PolicyFragment
import app.steps2.ForegroundServiceController
import app.util.hasPermissions
import app.data.model.MyInfo

/**
 * activityHost must be a PointActivity for kind 0 and a PanelJoinActivity for any other kind.
 * Otherwise the casts in invoke throw ClassCastException.
 */
class PointPanelClickHandler(
    val activityHost: BaseActivity,
    val requestCode: Int,
    val kind: Int
) : Lambda<Unit>(1),
    (Any?) -> Unit {
    /** PointActivity's handler: kind 0, the point destinations. */
    constructor(activityHost: BaseActivity, requestCode: Int) : this(activityHost, requestCode, 0)

    override fun invoke(pd: Any?) {
        when (kind) {
            0 -> {
                val destination = pd as PointDestination
                val activity = activityHost as PointActivity
                LoggerFactory.forTag(activity.tag)
                    .debug(destination.toString())
                // The switch uses ordinals, so reordering PointDestination's constants changes
                // which action runs. Ordinals above 3 do nothing.
                when (destination.ordinal) {
                    0 -> {
                        val fragment = PointTotalFragment()
                        val bundle = Bundle()
                        // PointTotalFragment receives RewardCategory.POINT under the "caller" key.
                        bundle.putSerializable("caller", RewardCategory.POINT)
                        fragment.arguments = bundle
                        activity.replaceFragment(fragment, false, 0, false)
                    }
                    // The offerwall starts only once start data with login info is loaded.
                    // Otherwise the click does nothing.
                    1 ->
                        activity.viewModel.mutableStart.value?.loginInfo?.let { loginInfo ->
                            ObteroOffer.getInstance(activity, loginInfo.offerWallId).startOfferwall()
                        }
                    2 -> {
                        val account = activity.viewModel.mutableStart.value
                        val loginInfo = account?.loginInfo
                        if (loginInfo != null) {
                            // The year is the first four characters of birthDate. For example,
                            // "19850312" gives 1985, so age is the current year minus 1985. A
                            // missing or unusable birthDate counts as 1990 (MyInfo.birthYear).
                            val birthYear = MyInfo.birthYear(activity.viewModel.mutableStart.value)
                            // Age ignores month and day; it is only the difference between the
                            // years.
                            val age = Calendar.getInstance().get(Calendar.YEAR) - birthYear
                            // A missing gender is sent as "1".
                            val gender = activity.viewModel.mutableStart.value?.gender ?: "1"
                            val offerWallId = loginInfo.offerWallId
                            // The chart offerwall is made again when the one kept was made for another
                            // activity, member or age; otherwise it is reused
                            PointChartNas.forgetUnlessFor(activity, offerWallId.toString(), age)
                            // The chart settings live in shared PointChartNas fields. All four are
                            // written, and the instance stored, only when no instance is kept, so
                            // a reused instance keeps its earlier settings.
                            if (PointChartNas.instance == null) {
                                val chart = PointChartNas()
                                PointChartNas.context = activity
                                PointChartNas.offerWallId = offerWallId.toString()
                                PointChartNas.age = age
                                PointChartNas.gender = gender
                                PointChartNas.instance = chart
                            }
                            (PointChartNas.instance as PointChartNas).start()
                        }
                    }
                    3 ->
                        activity.viewModel.points.value?.let {
                            // The history screen opens only when points has a value, which is
                            // handed to newInstance.
                            activity.replaceFragment(PointHistoryFragment.newInstance(it), true, requestCode, false)
                        }
                }
            }
            else -> {
                val action = pd as EndType
                val activity = activityHost as PanelJoinActivity
                LoggerFactory.forTag(activity.tag)
                    .debug(action.toString())
                // Ordinal 0, and any ordinal above 4, do nothing.
                when (action.ordinal) {
                    1 -> {
                        val fragment = PolicyFragment()
                        val bundle = Bundle()
                        // The policy screen is opened with JoinPanelType.PANEL under the
                        // "policy_type" key.
                        bundle.putSerializable("policy_type", JoinPanelType.PANEL)
                        fragment.arguments = bundle
                        activity.replaceFragment(fragment, false, 0, false)
                    }
                    2 -> {
                        activity.replaceFragment(MyInfoFragment.newInstance(ActionType.PANEL_JOIN, false), true, requestCode, false)
                    }
                    3 ->
                        activity.replaceFragment(PanelJoinEndFragment(), false, requestCode, false)
                    4 -> {
                        // The step service is started only when hasPermissions accepts the audio
                        // permissions. The guide page below is handled either way.
                        if (activity.hasPermissions(*PermissionConstants.audioPermissions)) {
                            // The step counter is fetched for the application context before the
                            // foreground service is started.
                            ForegroundServiceController.lock.getStepCounter(activity.applicationContext)
                            ForegroundServiceController.startForegroundService2(
                                "PanelJoin startService()", true, false
                            )
                        }
                        // Nothing opens unless the finish state has content with a guideUrl.
                        activity.viewModel.finishStateLive.value?.content?.guideUrl?.let { guideUrl ->
                            try {
                                val logger = LoggerFactory.forTag(activity.tag)
                                val value = activity.viewModel.myInfo.value
                                // Logs the whole myInfo value, or "null" if there is none, at info
                                // level.
                                logger.info(value.toString())
                                val intent = Intent(Intent.ACTION_VIEW)
                                val token = activity.viewModel.myInfo.value?.loginInfo?.token

                                // The URL is the base address, then guideUrl, then "?data=" and
                                // the token, each appended as is. A null token adds the text
                                // "null".
                                intent.data =
                                    Uri.parse("https://api.service.example/" +
                                            guideUrl +
                                            "?data=" +
                                            token)

                                // Any exception from building or starting the view intent is
                                // caught and printed, for example when no app can handle the link.
                                // The click then ends without opening anything.
                                activity.startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

}
