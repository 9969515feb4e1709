/*
 * Read-only badge screen. On each view bind it creates the process-wide `TrackerManager` singleton
 * if it does not exist yet and sends a "badge" page view. It then binds five non-edit
 * `BadgeAdapter` lists to the activity-scoped `BadgeViewModel`, sets the page title, publishes
 * true on the shared permission event and turns `editMode` off. Each `anchorPopup` event either
 * closes the open description popup or opens a new one below the tapped anchor. Achieved badges
 * are fetched only when no badge groups are loaded yet. On detach, the permission event is set
 * back to false.
 */
package app.badge

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.api.EventObserver
import app.api.OneShotEvent
import app.databinding.FragmentBadgeBinding
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.my.MyPageViewModel
import com.callenia.run2gather.ui.my.badge.BadgeViewModel
import app.offerwall.TrackerManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import logging.LoggerFactory

@AndroidEntryPoint
class BadgeFragment : HiltWrappedFragment<FragmentBadgeBinding>() {

    private val badgeViewModel by activityViewModels<BadgeViewModel>()
    private val myPageViewModel by activityViewModels<MyPageViewModel>()
    /**
     * Keeps the most recent popup so the next `anchorPopup` event can close it rather than stack a
     * second one.
     */
    private var badgePopup: PopupWindow? = null

    override fun onDetach() {
        // Reverses the true published in `bindViews`, before the fragment finishes detaching.
        myPageViewModel.permissionSource.value = OneShotEvent( false )
        super.onDetach()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBadgeBinding =
        FragmentBadgeBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentBadgeBinding) {
        with(binding) {
            // With no fragment context, neither tracker setup nor the page view happens.
            fragmentContext?.let {
                if (TrackerManager.instance == null) {
                    val manager = TrackerManager()
                    // The application context is stored in the singleton rather than this
                    // fragment's context.
                    TrackerManager.context = it.applicationContext
                    TrackerManager.instance = manager
                }
                (TrackerManager.instance as TrackerManager).sendPageView("badge")
            }
            binding.viewModel = getBadgeViewModel()
            // `false` means non-edit mode; `BadgeEditFragment` builds the same adapters with
            // `true`.
            binding.badgeOne = BadgeAdapter(false, getBadgeViewModel())
            binding.badgeTwo = BadgeAdapter(false, getBadgeViewModel())
            binding.badgeThree = BadgeAdapter(false, getBadgeViewModel())
            binding.badgeFour = BadgeAdapter(false, getBadgeViewModel())
            binding.badgeFive = BadgeAdapter(false, getBadgeViewModel())

            binding.lifecycleOwner = viewLifecycleOwner

            myPageViewModel.setTitle(getString(R.string.badge_title))
            myPageViewModel.permissionSource.value = OneShotEvent( true )

            // `BadgeEditFragment` sets this true when it binds, so returning here switches the
            // shared view model back to read-only.
            badgeViewModel.editMode.value = false

            // 배지 설명 팝업 표시/닫기
            badgeViewModel.anchorPopup.observe(viewLifecycleOwner, EventObserver {
                // If a popup is still showing, this event only dismisses it and returns, so
                // repeated events alternate between opening and closing.
                badgePopup?.let { popup ->
                    if ( popup.isShowing ) {
                        popup.dismiss()
                        return@EventObserver Unit
                    }
                }
                it.anchorView.let { anchor ->
                    badgePopup = PopupWindow(anchor).apply {
                        val layout =
                            activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        contentView = layout.inflate(R.layout.popup_badge_msg, null)
                        this.contentView.findViewById<TextView>(R.id.tv_badge_desc).text = it.badge.description
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                        isTouchable = true
                        isFocusable = true
                        // Focusable plus outside-touchable lets a tap outside the popup dismiss
                        // it, besides the next `anchorPopup` event.
                        isOutsideTouchable = true
                        animationStyle = -1
                        val location = IntArray(2)
                        // Screen coordinates place the popup's top-left at the anchor's
                        // bottom-left: an anchor at (40, 300) measured 120 high puts the popup at
                        // (40, 420).
                        it.anchorView.getLocationOnScreen(location)
                        val x = location[0]
                        val y = location[1] + it.anchorView.measuredHeight
                        // `NO_GRAVITY` makes `x` and `y` absolute offsets from the screen's
                        // top-left.
                        showAtLocation(it.anchorView, Gravity.NO_GRAVITY, x, y)
                    }
                }
            })
            badgeViewModel.badgesUpdated.observe(
                viewLifecycleOwner,
                EventObserver {
                    // A bulk update refreshes all five lists through their nullable binding
                    // variables.
                    binding.badgeOne?.notifyDataSetChanged()
                    binding.badgeTwo?.notifyDataSetChanged()
                    binding.badgeThree?.notifyDataSetChanged()
                    binding.badgeFour?.notifyDataSetChanged()
                    binding.badgeFive?.notifyDataSetChanged()
                }
            )
            badgeViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
                LoggerFactory.tag(logTag).info("BadgeFragment EventObserver")
                showConfirmDialog(message = it.message)
            })
            badgeViewModel.trackingEvent.observe(viewLifecycleOwner, EventObserver {
                val (logged, screen) = it
                when (logged) {
                    true -> reportScreen(screen)
                    false -> reportEvent(screen, false)
                }
            })
            // Because the view model is activity-scoped, loaded groups survive re-entry and are
            // not fetched again; the load runs in `viewModelScope`, so it continues even if this
            // view is destroyed.
            if ( badgeViewModel.badgeGroups.value == null ) {
                val model = getBadgeViewModel()
                model.viewModelScope.launch { model.getAchievedBadge() }
            }
        }
    }

    // JVM name apart from the delegated property's own getBadgeViewModel getter.
    @JvmName("requireBadgeViewModel")
    fun getBadgeViewModel(): BadgeViewModel {
        return badgeViewModel
    }

}
