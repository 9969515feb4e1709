/*
 * Hosts the attendance event screen. bindViews sets up the toolbar, list and tracking, wires each
 * AttendViewModel and AdVideoViewModel event to an AttendCallback case, and then starts loading
 * the event. The view models are activity-scoped, so they outlive this fragment. bottomSheet and
 * timePopup are public so the callbacks can manage them. onDialogPermissionResult closes the ad
 * loop by reshowing the sheet and, on agreement, requesting attendance.
 */
package app.attend.request

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.attend.dialog.AttendEventDialog
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.advertise.AdVideoViewModel
import com.callenia.run2gather.ui.attend.AttendViewModel
import com.callenia.run2gather.ui.main.MainViewModel
import app.api.EventObserver
import app.databinding.AttendanceBinding
import app.fragment.DividerItemDecoration
import kotlinx.coroutines.launch
import app.data.model.RequestCode
import app.offerwall.TrackerManager
import timber.log.Timber

class AttendEventFragment : BaseHiltFragment<AttendanceBinding>() {

    /**
     * The event sheet shared with AttendCallback. It is null until case 5 creates it, and cases 6
     * and 7 set it back to null.
     */
    var bottomSheet: AttendEventDialog? = null
    /**
     * The last time popup opened by case 4, kept so a second tap on the item can close it.
     */
    var timePopup: PopupWindow? = null

    val attendViewModel: AttendViewModel by activityViewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    private val adVideoViewModel: AdVideoViewModel by activityViewModels()

    /**
     * The sheet is reshown before the isAgreed check, so a refusal also restores it. Only
     * agreement with REQ_ATTEND goes on to request attendance; other codes stop after the reshow.
     */
    override fun onDialogPermissionResult(requestCode: RequestCode, isAgreed: Boolean) {
        Timber.tag(logTag)
        Timber.d(null as String?)
        bottomSheet?.dialog?.show()
        if (!isAgreed) {
            return
        }

        if (requestCode == RequestCode.REQ_ATTEND) {
            val model = attendViewModel
            model.viewModelScope.launch { requestAttend(model) }
        }
    }

    /**
     * The timer state lives in the activity-scoped view model, so it is stopped here rather than
     * left running after the fragment detaches. A null timer is skipped by the safe call.
     */
    override fun onDetach() {
        super.onDetach()
        attendViewModel.timerRunning.value = false
        attendViewModel.countDownTimer.value?.cancel()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AttendanceBinding {
        return AttendanceBinding.inflate(inflater, container, false)
    }

    override fun bindViews(holder: AttendanceBinding) {
        val ctx = fragmentContext
        // Without a context, tracking is skipped, but the rest of the setup still runs.
        if (ctx != null) {
            // Create the shared tracker on first use
            if (TrackerManager.instance == null) {
                val manager = TrackerManager()
                // The static holder keeps the application context rather than this fragment's, so
                // it does not hold on to the screen.
                TrackerManager.context = ctx.applicationContext
                TrackerManager.instance = manager
            }
            val manager = TrackerManager.instance as TrackerManager
            manager.track("attend")
        }
        mainViewModel.setBackVisible(true)

        with(holder) {
            attendanceViewModel = attendViewModel
            // The adapter reads from the view model, and AttendCallback case 3 redraws it.
            bindingAdapter = MultiViewAdapter(attendViewModel)
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.attend_check_margin),
                    0,
                    null,
                    null
                )
            )
            // The binding follows the view's lifecycle, so bound LiveData stops updating once the
            // view is destroyed.
            lifecycleOwner = this@AttendEventFragment.viewLifecycleOwner
        }

        mainViewModel.setTitle(getString(R.string.home_attend_event_title))
        mainViewModel.setToolbarVisible(true)
        mainViewModel.setNavigationVisible(false)

        // Each observer is tied to viewLifecycleOwner, so it is removed along with the view.
        attendViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(AttendCallback(this, 1)))
        attendViewModel.loadingEvent.observe(viewLifecycleOwner, EventObserver(AttendCallback(this, 2)))
        attendViewModel.refreshListEvent.observe(viewLifecycleOwner, EventObserver(AttendCallback(this, 3)))
        attendViewModel.itemClickEvent.observe(viewLifecycleOwner, EventObserver(AttendCallback(this, 4)))
        attendViewModel.showDialogEvent.observe(viewLifecycleOwner, EventObserver(AttendCallback(this, 5)))
        attendViewModel.dismissDialogEvent.observe(viewLifecycleOwner, EventObserver(AttendCallback(this, 6)))
        attendViewModel.navigateEvent.observe(viewLifecycleOwner, EventObserver(AttendCallback(this, 7)))
        attendViewModel.pointHistoryEvent.observe(viewLifecycleOwner, EventObserver(AttendCallback(this, 8)))
        attendViewModel.requestAdEvent.observe(viewLifecycleOwner, EventObserver(AttendCallback(this, 9)))
        // The screen's 확인 closes the screen (case 6), as its back does.
        attendViewModel.confirmEvent.observe(viewLifecycleOwner, EventObserver(AttendCallback(this, 6)))
        // The bindings' clicks: a day opens its time popup (case 4), the event button opens the event sheet (case 5),
        // whose 포인트 더 받기 asks for the ad (case 9). The sheet hides meanwhile (the session's dialogs wait
        // behind a shown sheet) and comes back when the session ends (onDialogPermissionResult).
        attendViewModel.attendClickEvent.observe(viewLifecycleOwner, EventObserver<Any> {
            // ItemBinding payloads go to case 4; anything else goes to case 5, which casts it to
            // Boolean.
            AttendCallback(this, if (it is ItemBinding) 4 else 5).invoke(it)
        })
        attendViewModel.rightButtonEvent.observe(viewLifecycleOwner, EventObserver<Boolean> {
            bottomSheet?.dialog?.hide()
            AttendCallback(this, 9).invoke(it)
        })

        // A true reward from the ad view model triggers the attend request through case 0.
        adVideoViewModel.rewardEvent.observe(viewLifecycleOwner, EventObserver(AttendCallback(this, 0)))

        val model = attendViewModel
        // Loading starts only after every observer above is registered.
        model.viewModelScope.launch { loadAttendEvent(model) }
    }

    override fun onRecordPermissionResult(shown: Boolean) {}

    override fun onRecordPermissionGranted() {}
}
