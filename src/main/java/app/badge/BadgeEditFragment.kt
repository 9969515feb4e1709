/*
 * Edit-mode badge screen: binds five `BadgeAdapter` lists in edit mode to the activity-scoped
 * `BadgeViewModel` and turns `editMode` on. It refreshes those lists when the view model fires
 * one-shot update events. It also shows dialogs for completion, alert and error events and
 * forwards tracking events to the screen and event reporters. `BadgeFragment` shares the same view
 * model and sets `editMode` back to false when it binds. On detach, this fragment clears the
 * checked states so the selections do not outlive the edit session.
 */
package app.badge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.api.EventObserver
import app.api.OneShotEvent
import app.databinding.MyBadgeBinding
import app.dialog.DialogType
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.my.MyPageViewModel
import com.callenia.run2gather.ui.my.badge.BadgeViewModel
import dagger.hilt.android.AndroidEntryPoint
import logging.LoggerFactory

@AndroidEntryPoint
class BadgeEditFragment : HiltBaseFragment<MyBadgeBinding>() {

    /**
     * Activity-scoped, so this is the same instance that `BadgeFragment` uses; edit mode and
     * checked states written here stay visible to it.
     */
    private val badgeViewModel by activityViewModels<BadgeViewModel>()
    private val myPageViewModel by activityViewModels<MyPageViewModel>()

    override fun onDetach() {
        super.onDetach()
        // Runs after `super.onDetach()`; resetting checked states here means whichever screen
        // reads the shared view model next starts with nothing checked.
        getBadgeViewModel().updateCheckedStates(false)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MyBadgeBinding =
        MyBadgeBinding.inflate(inflater, container, false)

    override fun bindViews(binding: MyBadgeBinding) {
        with(binding) {
            binding.badgeViewModel = getBadgeViewModel()
            // `true` puts each adapter in edit mode, and all five share one view model, so a
            // toggle in any list changes the same shared state.
            binding.badgeSwitchD = BadgeAdapter(true, getBadgeViewModel())
            binding.badgeSwitchE = BadgeAdapter(true, getBadgeViewModel())
            binding.badgeSwitchA = BadgeAdapter(true, getBadgeViewModel())
            binding.badgeSwitchB = BadgeAdapter(true, getBadgeViewModel())
            binding.badgeSwitchC = BadgeAdapter(true, getBadgeViewModel())

            binding.lifecycleOwner = viewLifecycleOwner

            // Publishes false on the shared `MyPageViewModel` permission event, the opposite of
            // the true that `BadgeFragment` publishes when it binds.
            myPageViewModel.permissionSource.value = OneShotEvent(false)

            // Shared with `BadgeFragment`, which sets false in its own `bindViews`, so the
            // fragment that bound most recently decides the mode.
            badgeViewModel.editMode.value = true

            // 리스트 업데이트
            badgeViewModel.badgesUpdated.observe(viewLifecycleOwner, EventObserver {
                // A bulk update refreshes all five lists; the safe calls cover the binding's
                // nullable adapter variables.
                binding.badgeSwitchD?.notifyDataSetChanged()
                binding.badgeSwitchE?.notifyDataSetChanged()
                binding.badgeSwitchA?.notifyDataSetChanged()
                binding.badgeSwitchB?.notifyDataSetChanged()
                binding.badgeSwitchC?.notifyDataSetChanged()
            })
            badgeViewModel.badgeDUpdated.observe(viewLifecycleOwner, EventObserver {
                // Per-group events carry a Boolean: only true refreshes that single list, and
                // false is ignored.
                if (it) {
                    LoggerFactory.tag(logTag).debug("BadgeEditFragment updateDBadgeState")
                    binding.badgeSwitchD?.notifyDataSetChanged()
                }
            })
            badgeViewModel.badgeEUpdated.observe(viewLifecycleOwner, EventObserver {
                if (it) {
                    LoggerFactory.tag(logTag).debug("BadgeEditFragment updateEBadgeState")
                    binding.badgeSwitchE?.notifyDataSetChanged()
                }
            })
            badgeViewModel.badgeAUpdated.observe(viewLifecycleOwner, EventObserver {
                if (it) {
                    LoggerFactory.tag(logTag).debug("BadgeEditFragment updateABadgeState")
                    binding.badgeSwitchA?.notifyDataSetChanged()
                }
            })
            badgeViewModel.badgeBUpdated.observe(viewLifecycleOwner, EventObserver {
                if (it) {
                    LoggerFactory.tag(logTag).debug("BadgeEditFragment updateBBadgeState")
                    binding.badgeSwitchB?.notifyDataSetChanged()
                }
            })
            badgeViewModel.badgeCUpdated.observe(viewLifecycleOwner, EventObserver {
                if (it) {
                    LoggerFactory.tag(logTag).debug("BadgeEditFragment updateCBadgeState")
                    binding.badgeSwitchC?.notifyDataSetChanged()
                }
            })
            badgeViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
                // The event payload is a nullable action; null does nothing, otherwise the action
                // runs on the main thread inside the observer.
                it?.invoke()
            })
            badgeViewModel.editCompleted.observe(viewLifecycleOwner, EventObserver {
                // Only a true payload shows the completion dialog; it is handed a lambda that
                // calls `finish(false)`.
                if (it) showDialog(
                    DialogType.GENERAL, null, getString(R.string.badge_edit_complete), null,
                    getString(R.string.action_confirm), null, { finish(false) }, false)
            }
            )
            badgeViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
                // Logs before showing the message; `alertEvent` below shows the same kind of
                // dialog without logging.
                LoggerFactory.tag(logTag).info("BadgeEditFragment EventObserver")
                showConfirmDialog(message = it.message)
            })
            badgeViewModel.trackingEvent.observe(viewLifecycleOwner, EventObserver {
                // The payload destructures into a Boolean and a screen name: true reports a screen
                // view, while false reports an event with the flag false.
                val (logged, screen) = it
                when (logged) {
                    true -> reportScreen(screen)
                    false -> reportEvent(screen, false)
                }
            })
            badgeViewModel.alertEvent.observe(viewLifecycleOwner, EventObserver {
                showConfirmDialog(message = it.message)
            })
        }
    }

    // JVM name apart from the delegated property's own getBadgeViewModel getter.
    @JvmName("requireBadgeViewModel")
    fun getBadgeViewModel(): BadgeViewModel {
        // Each call returns the same instance, because the delegate caches the view model after
        // its first access.
        return badgeViewModel
    }

}
