/*
 * Turns MyPageActivity callbacks into actions, and the caseIndex fixed at construction decides
 * what each call does. Index 0 maps a MyPageMenu value to a fragment replacement, an offerwall
 * launch or an in-place user change. Indexes 1 to 3 show an error dialog, toggle loading or react
 * to a dialog button. Index 4 and every other index go through handleToggle. invoke casts its
 * untyped argument to the type its case expects, so each handler instance must only receive values
 * of that type.
 */
package app.mypage

import android.os.Bundle
import logging.LoggerFactory
import app.badge.BadgeEditFragment
import app.badge.BadgeFragment
import app.base.replaceFragment
import app.chart.ChartFragment
import app.coupon.CouponItemListFragment
import app.coupon.CouponTab
import app.data.model.MyPageResponse
import app.data.model.UserType
import app.dialog.Alignment
import app.dialog.DialogType
import app.event.EventFragmentFactory
import app.friend.FriendFragment
import app.myinfo.tasks.ActionType
import app.mypage2.MyPageFragment
import velrilix.VelriLixSettingFragment
import app.ui.panelsetting.PanelSettingFragment
import point.PointTotalFragment
import point.RewardCategory
import ads2.AppHelper
import app.api.ErrorState as FarmEventInfo
import app.settings.SettingsFragment
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.my.MyPageActivity
import app.offerwall.PointChartNas
import app.offerwall.ObteroOffer
import app.steps2.ForegroundServiceController
import java.util.Calendar
import kotlinx.serialization.json.Json
import app.data.model.MyInfo

/**
 * MyPageActivity에서 이벤트를 처리하는 Callback 모음
 *
 * @param activity MyPageActivity 인스턴스
 * @param caseIndex 이벤트 종류 구분자
 */
class MyPageActionHandler(private val activity: MyPageActivity, private val caseIndex: Int) : (Any?) -> Unit {
    /**
     * Branches on caseIndex again instead of value. Index 4 refreshes the options menu, and any
     * other index stops the foreground service through ForegroundServiceController and logs it.
     */
    fun handleToggle(value: Boolean) {
        when (caseIndex) {
            4 -> {
                activity.invalidateOptionsMenu()
            }

            else -> {
                val applicationContext = activity.applicationContext
                AppHelper.getStepCounter(applicationContext).let { ForegroundServiceController.stopForegroundService() }
                LoggerFactory.getLogger(activity.tag).log("MyPage stopRecording")
            }
        }
    }

    /**
     * The expected value type depends on caseIndex: MyPageMenu for 0, ErrorState for 1, a Pair of
     * Boolean and String for 2, Alignment for 3 and Boolean otherwise; a value of another class
     * makes the cast throw ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val type = value as MyPageMenu
                val hasBackStack = activity.fragmentCount != 0
                // With at least one fragment counted, the swap waits the platform's short
                // animation time; with a count of zero, the delay is 0.
                val delay = if (hasBackStack) activity.resources.getInteger(android.R.integer.config_shortAnimTime) else 0
                // The same fragment-count check becomes the replace flag, so the first screen
                // shown is treated differently from later ones.
                val isReplacing = hasBackStack
                val logger = LoggerFactory.getLogger(activity.tag)
                logger.log(type.toString())
                when (type) {
                    MyPageMenu.MY -> {
                        // MY always uses a delay of 0 and passes no back-stack argument, unlike
                        // most other entries.
                        replaceFragment(activity, MyPageFragment().apply { arguments = Bundle() }, isReplacing, 0)
                    }

                    MyPageMenu.TODAY -> {
                        // The loaded MyPageResponse is serialized to JSON; when nothing is loaded,
                        // cachedInfo is null and the panel fragment gets an empty bundle.
                        val cachedInfo = (activity.model.loading.value as MyPageResponse?)?.let {
                            Bundle().apply {
                                putString("myPageInfo", Json.encodeToString(MyPageResponse.serializer(), it))
                            }
                        }
                        val fragment = PanelSettingFragment().apply {
                            arguments = Bundle().apply {
                                // Only the JSON string is copied into the fragment's own bundle,
                                // so the temporary bundle is discarded.
                                cachedInfo?.let { putString("myPageInfo", it.getString("myPageInfo")) }
                            }
                        }
                        replaceFragment(activity, fragment, isReplacing, delay, true)
                    }

                    MyPageMenu.BADGE -> {
                        val fragment = BadgeFragment().apply {
                            arguments = Bundle()
                        }
                        replaceFragment(activity, fragment, isReplacing, delay, true)
                    }

                    MyPageMenu.FRIEND -> {
                        // The friend title is posted to the model before the friend screen opens.
                        activity.model.postMessage(activity.getString(R.string.my_page_friend_title))
                        val fragment =  FriendFragment().apply {
                            arguments = Bundle()
                        }
                        replaceFragment(activity, fragment, isReplacing, delay, true)
                    }

                    MyPageMenu.WITHDRAWAL -> {
                        val fragment = PointTotalFragment().apply {
                            arguments = Bundle().apply {
                                // The caller entry tells PointTotalFragment that it was opened
                                // from my page.
                                putSerializable("caller", RewardCategory.MY_PAGE)
                            }
                        }
                        replaceFragment(activity, fragment, isReplacing, delay, true)
                    }

                    MyPageMenu.POINT_HISTORY -> {
                        // Without a loaded profile, the whole invoke returns and nothing opens.
                        val profile = activity.model.profile.value ?: return
                        replaceFragment(
                            activity,
                            EventFragmentFactory.createMyInfo(profile),
                            isReplacing,
                            delay
                        )
                    }

                    MyPageMenu.RESULT -> {
                        val fragment = CouponItemListFragment.newInstance(CouponTab.MY_COUPON, null)
                        // No delay is passed here, so replaceFragment's default is used, and the
                        // back-stack flag is given by name.
                        replaceFragment(activity, fragment, isReplacing, addToBackStack = true)
                    }

                    MyPageMenu.SETTING -> {
                        val fragment =  SettingsFragment().apply {
                            arguments = Bundle()
                        }
                        replaceFragment(activity, fragment, isReplacing, delay, true)
                    }

                    MyPageMenu.INFO -> {
                        val fragment = ChartFragment()
                        replaceFragment(activity, fragment, isReplacing, delay, true)
                    }

                    MyPageMenu.GET_PANEL_INFO -> {
                        val fragment = EventFragmentFactory.createJoin(ActionType.PANEL_INFO, false)
                        replaceFragment(activity, fragment, isReplacing, delay, true)
                    }

                    MyPageMenu.GET_BASE_INFO -> {
                        val fragment = EventFragmentFactory.createJoin(ActionType.BASE_INFO, false)
                        replaceFragment(activity, fragment, isReplacing, delay, true)
                    }

                    MyPageMenu.COMPLETE_PROFILE -> {
                        // No screen opens for this entry; the current user source is changed in
                        // place, and nothing happens when it is null.
                        activity.model.userSource.value?.apply {
                            isPanel = false
                            userType = UserType.TYPE_M
                        }
                    }

                    MyPageMenu.OBTERO -> {
                        val userId = activity.model.user.value?.loginInfo?.offerWallId
                        // The non-null assertion throws NullPointerException when the user, its
                        // loginInfo or its offerWallId is null.
                        ObteroOffer.getInstance(activity, userId!!).startOfferwall()
                    }

                    MyPageMenu.NSTATION -> {
                        // For a birth starting "1990" in year Y, age is Y - 1990 (MyInfo.birthYear).
                        val birth = MyInfo.birthYear(activity.model.user.value)
                        val age = Calendar.getInstance().get(Calendar.YEAR) - birth
                        // When the user or its gender is null, the string "1" is used.
                        val gender = activity.model.user.value?.gender ?: "1"
                        // As in OBTERO, a missing offerWallId throws NullPointerException before
                        // any offerwall work starts.
                        val userId = activity.model.user.value?.loginInfo?.offerWallId!!
                        // Runs on every NSTATION tap, before the instance check, with the current
                        // id and age.
                        PointChartNas.forgetUnlessFor(activity, userId.toString(), age)
                        // 인스턴스가 없을 때만 새로 만들어 등록
                        if (PointChartNas.instance == null) {
                            // The static context, id, age and gender are set only when no instance
                            // exists, so later taps keep the values stored on the first creation.
                            val nStationOffer = PointChartNas()
                            PointChartNas.context = activity
                            PointChartNas.userId = userId.toString()
                            PointChartNas.age = age
                            PointChartNas.gender = gender
                            PointChartNas.instance = nStationOffer
                        }
                        (PointChartNas.instance as PointChartNas).startOfferwall()
                    }

                    MyPageMenu.BADGE_EDIT -> {
                        val fragment = BadgeEditFragment().apply {
                            arguments = Bundle()
                        }
                        replaceFragment(activity, fragment, isReplacing, delay, true)
                    }

                    MyPageMenu.MY_PAGE_NOTI_SETTING -> {
                        // The notification setting screen is replaced with a delay but without the
                        // back-stack argument.
                        replaceFragment(activity, VelriLixSettingFragment(), isReplacing, delay)
                    }

                    // the farm entry of my page opens the farm screen
                    MyPageMenu.FARM -> activity.uiActivityManager.n()

                    else -> {}
                }
            }

            1 -> {
                value as FarmEventInfo
                // Only the error's message is shown, and null is passed as the dialog's second
                // argument.
                activity.showErrorDialog(value.message, null)
            }

            2 -> {
                // The cast checks only that value is a Pair; the Boolean and String element types
                // are not verified until the elements are read.
                value as Pair<Boolean, String>
                val isLoading = value.first
                val tag = value.second

                // The second element is passed as a tag to both calls, so show and hide requests
                // are matched by the same tag; hiding also passes false.
                if (isLoading) activity.showLoading(tag)
                else activity.hideLoading(tag, false)
            }

            3 -> {
                value as Alignment
                LoggerFactory.getLogger(activity.tag).log(value.toString())
                // If the dialog delegate has no current item, invoke returns after logging. Only
                // FINISH_ADVERTISEMENT with Alignment.LEFT finishes the activity, and every other
                // combination is just logged.
                when ((activity.dialogViewModelDelegate.value.currentItem() ?: return)) {
                    DialogType.FINISH_ADVERTISEMENT -> {
                        if (value == Alignment.LEFT)
                            activity.finish()
                    }

                    else -> {}
                }
            }

            4 -> {
                // Index 4 and the else branch both call handleToggle, which decides by caseIndex
                // rather than by the Boolean value.
                handleToggle(value as Boolean)
            }

            else -> {
                handleToggle(value as Boolean)
            }
        }
    }
}
