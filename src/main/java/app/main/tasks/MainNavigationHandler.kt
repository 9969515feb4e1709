/*
 * Turns MainActivity UI callbacks into navigation, dialog, login and refresh actions, with
 * tabIndex fixed at construction choosing how the untyped argument is cast and handled. Each
 * branch casts p to the type its caller must pass (NavTarget, Alignment, a Boolean/String pair, a
 * Boolean or a URL String), so an argument of the wrong type throws ClassCastException. Tab
 * branches record the tab on mainViewModel before swapping fragments through the activity's
 * replaceFragment, and the fragment tabs do nothing when their fragment already shows.
 */
package app.main.tasks

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import analytics.AppUtils
import ads2.AppHelper
import app.ads.AdManager
import app.challenge.detail.ChallengeFragment
import app.chart.ChartFragment
import app.coupon.CouponFragment
import app.dialog.Alignment
import app.dialog.DialogType
import app.event.EventFragment
import app.home.HomeFragment
import app.permission3.DispatchTask
import app.permission3.PermissionRationaleCheck
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.MainActivity
import com.callenia.run2gather.ui.my.point.PointActivity
import androidx.lifecycle.lifecycleScope
import navigation.FragmentFactory
import app.base.scheduleOnce
import kotlinx.coroutines.launch
import kotlin.Pair
import logging.LoggerFactory

internal class MainNavigationHandler(
  private val activity: MainActivity,
  private val tabIndex: Int,
) : (Any?) -> Unit {
  override fun invoke(p: Any?) {
    when (tabIndex) {
      0 -> {
        val tab: NavTarget = p as NavTarget
        LoggerFactory.tag(activity.tag).debug(
          "navigationBar onDestinationChanged() displayedNavId = ${tab}",
        )
        // The tab is stored before any fragment check, so selecting the tab already shown still
        // updates the view model.
        activity.mainViewModel.selectTab(tab)
        val currentFragment: Fragment? = activity.currentFragment
        when (tab) {
          NavTarget.NAV_HOME -> {
            // The first home screen is created only when nothing is displayed. From any other
            // fragment the tabs' back stack is dropped and a new HomeFragment shows alone.
            if (currentFragment == null) {
              // memberId is null when myInfo or loginInfo is missing, and it is still passed to
              // logEvent.
              val cachedMemberId: String? = activity.mainViewModel.myInfo.value?.loginInfo?.memberId
              AppUtils.logEvent("run2gather_nav_home", cachedMemberId)
              // The guideUrl extra from the launching intent is forwarded, possibly null, as the
              // fragment's guideUrl argument.
              val isNewToHome = activity.intent.getStringExtra("guideUrl")
              val fragment = HomeFragment()
              val bundle = Bundle().apply { putString("guideUrl", isNewToHome) }
              fragment.setArguments(bundle)
              activity.replaceFragment(fragment, false, 0, false)
            } else if (!(currentFragment is HomeFragment)) {
              // A tab reached from another tab is not on the back stack, so going back would leave it on screen.
              activity.supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
              activity.replaceFragment(HomeFragment(), false, 0, false)
            }
          }

          NavTarget.NAV_CHALLENGE_LIST -> {
            if (!(currentFragment is ChallengeFragment)) {
              val cachedMemberId: String? = activity.mainViewModel.myInfo.value?.loginInfo?.memberId
              AppUtils.logEvent("run2gather_nav_challenge", cachedMemberId)
              val fragment =
                FragmentFactory.createChallengeFragment()
              // The second argument is true only when leaving HomeFragment; these tabs pass true
              // as the last argument, while home passes false.
              activity.replaceFragment(fragment, activity.currentFragment is HomeFragment, 0, true)
            }
          }

          NavTarget.NAV_SHOP -> {
            if (!(currentFragment is CouponFragment)) {
              val cachedMemberId: String? = activity.mainViewModel.myInfo.value?.loginInfo?.memberId
              AppUtils.logEvent("run2gather_nav_coupon", cachedMemberId)
              val fragment = CouponFragment()
              activity.replaceFragment(fragment, activity.currentFragment is HomeFragment, 0, true)
            }
          }

          NavTarget.NAV_FARM -> {
            LoggerFactory.tag(activity.tag).debug("Farm Activity 시작")
            // Farm has no fragment check, so every selection calls uiActivityManager.
            activity.uiActivityManager.n()
          }

          NavTarget.NAV_POINT -> {
            val cachedMemberId: String? = activity.mainViewModel.myInfo.value?.loginInfo?.memberId
            AppUtils.logEvent("run2gather_nav_point", cachedMemberId)
            val manager = activity.uiActivityManager
            // Point opens a separate activity instead of swapping fragments, so it runs on every
            // selection; the cast requires manager.c to be a FragmentActivity.
            val host = manager.c as FragmentActivity
            host.startActivity(Intent(host, PointActivity::class.java))
            (manager.c as FragmentActivity)
              .overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
          }

          NavTarget.NAV_EVENT -> {
            if (!(currentFragment is EventFragment)) {
              val cachedMemberId: String? = activity.mainViewModel.myInfo.value?.loginInfo?.memberId
              AppUtils.logEvent("run2gather_nav_event", cachedMemberId)
              // The panel is null when home data has not loaded; it is passed to the event
              // fragment as is.
              val homePanel =
                activity.homeViewModel.homeData.value?.panel
              val fragment =
                FragmentFactory.createEventFragment(homePanel)
              activity.replaceFragment(fragment, activity.currentFragment is HomeFragment, 0, true)
            }
          }

          NavTarget.NAV_CHART -> {
            // Chart logs no analytics event, unlike the other fragment tabs.
            if (!(currentFragment is ChartFragment)) {
              val fragment = ChartFragment()
              val inTransition: Boolean = activity.currentFragment is HomeFragment
              activity.replaceFragment(fragment, inTransition, 0, true)
            }
          }

          NavTarget.NAV_MOVE_EVENT -> {
            // DispatchTask with code 3 runs after a delay of 100 through scheduleOnce rather than
            // right away.
            scheduleOnce(DispatchTask(activity, 3), 100)
          }

          else -> {}
        }
      }

      1 -> {
        val type: Alignment = p as Alignment
        LoggerFactory.tag(activity.tag).debug(
          "handleDialogButton: $type, ${activity.dialogViewModel.currentItem()}",
        )
        // The open dialog comes from dialogViewModel and the pressed side picks the action; for
        // the first three types RIGHT continues and LEFT closes the activity, and other alignments
        // do nothing.
        val dialogType = activity.dialogViewModel.currentItem()
        when (dialogType) {
          DialogType.ERROR_CHECK_PERMISSION -> {
            when (type) {
              Alignment.RIGHT -> activity.showPermissionFlow()
              Alignment.LEFT -> activity.finish()
              else -> {}
            }
          }

          DialogType.SERVER_INSPECTION -> {
            when (type) {
              Alignment.RIGHT -> activity.startMainFlow()
              Alignment.LEFT -> activity.finish()
              else -> {}
            }
          }

          DialogType.ALERT_SHOULD_SHOW_RATIONALE -> {
            when (type) {
              Alignment.RIGHT -> {
                LoggerFactory.tag(activity.tag).info(
                  "Firebase => ALERT_SHOULD_SHOW_RATIONALE => Going to Launch => PermissionRationaleCheck",
                )
                // The check runs in a coroutine on the activity's lifecycleScope, which is
                // cancelled when the activity is destroyed.
                activity.lifecycleScope.launch { activity.PermissionRationaleCheck() }
              }
              Alignment.LEFT -> activity.finish()
              else -> {}
            }
          }

          // The recording permission's sheet, which home shows a panel member: its allow (LEFT) asks the system.
          DialogType.PERMISSION_RECORD -> if (type == Alignment.LEFT) activity.lifecycleScope.launch { activity.PermissionRationaleCheck() }
          else -> {}
        }
      }

      2 -> {
        // The pair carries a Boolean flag and a nullable message; true opens my page with the
        // message, and false opens login with it.
        val entry: Pair<*, *> = p as Pair<*, *>
        LoggerFactory.tag(activity.tag).debug("handleLoginCallback: ${entry.second}")
        val flag: Boolean = entry.first as Boolean
        val message: String? = entry.second as String?
        if (flag) {
          activity.openMyPage(message)
        } else {
          activity.openLogin(message, false)
        }
      }

      3 -> {
        // Index 3 and any index outside 0 to 4 both reach refreshHomeState, which branches on
        // tabIndex again.
        refreshHomeState(p as Boolean)
      }

      4 -> {
        val url: String = p as String
        activity.openWebPage(url)
      }

      else -> {
        refreshHomeState(p as Boolean)
      }
    }
  }

  /**
   * Only tabIndex 3 refreshes the activity; every other index reloads the mediation config and
   * resubmits waiting ads.
   */
  private fun refreshHomeState(autoSync: Boolean) {
    when (tabIndex) {
      3 -> {
        activity.refresh()
      }

      else -> {
        AppHelper.loadMediationConfig(activity)
        // The list goes to the spare pool only when both AdManager.waitingList and the instance
        // exist.
        val pendingList = AdManager.waitingList
        pendingList?.let { AdManager.instance?.sparePool?.setAdsMediationList2(it, true) }
      }
    }
  }
}
