/*
 * Shows the scratch-card lottery for one event. bindViews reads the event id and participation
 * counts from the arguments and hands them to the activity-scoped EventViewModel, which
 * RandomPointCompleteDialog also uses. It then wires observers that turn that view model's
 * one-shot events into UI actions. Play runs from enterSelectedEvent, through the ad gate on
 * filter and the ad-completion signal, to showDialog. showDialog writes the result text under the
 * scratch layer and attaches the reveal listener. Error, confirmation, retry and analytics events
 * become dialogs or reports.
 */
package app.event

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.fragment.app.activityViewModels

import com.callenia.run2gather.R
import com.callenia.run2gather.ui.advertise.AdVideoViewModel
import com.callenia.run2gather.ui.main.MainViewModel
import com.callenia.run2gather.ui.main.event.EventViewModel

import app.api.EventObserver
import app.data.model.RequestCode
import app.databinding.ScratchEventBinding
import app.dialog.Alignment
import app.dialog.DialogType
import app.permission3.BaseAdActivity
import analytics.AppUtils
import androidx.viewbinding.ViewBinding as BindingHolder
import logging.LoggerFactory

class EventLotteryFragment :
    HiltViewFragmentBase<ScratchEventBinding>() {
    /**
     * Only a granted result for one of the two game request codes marks the game as playing. A
     * denial returns at once, and any other code is ignored.
     */
    override fun onDialogPermissionResult(requestCode: RequestCode, permission:Boolean) {
        requestCode.toString()
        LoggerFactory.forTag(logTag).debug()
        if (!permission) return

        when (requestCode) {
           RequestCode.REQ_GAME_NORMAL,
           RequestCode.REQ_GAME_PANEL -> {
               eventViewModel.mutableIsPlaying.value = true
           }
            else -> {
                return
            }
        }

    }

    /**
     * Activity-scoped, so these instances outlive this fragment and are the same ones any other
     * fragment of the host activity obtains with activityViewModels.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val eventViewModel: EventViewModel by activityViewModels()

    /** The view model the scratch card reports to (LotteryRevealListener). */
    val lotteryViewModel: EventViewModel get() = eventViewModel
    private val adVideoViewModel: AdVideoViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BindingHolder {
        return ScratchEventBinding.inflate(inflater, container, false)
    }

     /**
      * Runs each time the view is bound. Observers are tied to viewLifecycleOwner, so they go away
      * with the view. The final enterSelectedEvent call runs only after all of them are
      * registered.
      */
     override fun bindViews(binding: ScratchEventBinding) {
        mainViewModel.setHeaderVisible(true)

        // ✅ 전달 처리
        arguments?.run {
            // getInt and getBoolean return 0 and false for missing keys, so a fragment created
            // without newInstance passes id 0, counts 0 and false.
            val id = getInt("id")
            val totalCount = getInt("totalCount")
            val currentCount = getInt("currentCount")
            val isPanelGame = getBoolean("isPanelGame")

            eventViewModel.updateAttemptState(isPanelGame, id, totalCount, currentCount)

            // ✅ 초기화 처리
            putInt("id", -1)
            putInt("currentCount", -1)
            putInt("totalCount", -1)
        }

        binding.apply {
            viewModel = eventViewModel
            // The fragment itself, not viewLifecycleOwner, is the lifecycle owner for data-binding
            // updates.
            lifecycleOwner = this@EventLotteryFragment
        }
        mainViewModel.setBackButtonVisible(true)
        mainViewModel.setBottomNavVisible(false)

        // Scratch
        eventViewModel.eventStatus.observe(
            viewLifecycleOwner, EventObserver {
                // Only a true status calls reset on the scratch view; false is ignored.
                if (it) {
                    binding.scratchText.reset()
                }
            }
        )

        eventViewModel.rank.observe(
            viewLifecycleOwner, EventObserver { earnPoint ->
                if (earnPoint) {
                    // A true rank value starts another entry attempt for the currently selected
                    // event.
                    eventViewModel.enterSelectedEvent()
                }
            }
        )

        // The event's Boolean is copied into mutableIsPlaying first. The card text is then rebuilt
        // from selectedEvent, and nothing more happens if no event is selected.
        eventViewModel.showDialog.observe(
            viewLifecycleOwner,
            EventObserver { name ->
                eventViewModel.mutableIsPlaying.value = name

                val event = eventViewModel.selectedEvent.value
                if (event != null) {
                    // A nonzero winningPoint picks the win wording for both parts; zero picks the
                    // fail line and the fail template. Either template is formatted with maxPoint.
                    val firstLine = if (event.winningPoint != 0) {
                        (AppUtils.formatNumber(event.winningPoint) + "P\n")

                    } else {
                        (getString(R.string.event_random_fail) + "\n")

                    }
                    // firstLine ends with its newline, so its length marks where the second part
                    // starts. Example: if formatNumber gives "500", the first part is "500P\n",
                    // five chars long. The bold, size and orange spans then cover 0 to 5, and the
                    // second-part size and black spans cover 5 to the end.
                    val string = firstLine + getString(
                        if (event.winningPoint != 0)
                            R.string.event_random_message_congratulation_2 else R.string.event_random_message_fail_2
                    ).format(AppUtils.formatNumber(event.maxPoint))

                    // ✅ 리소스에서 가져오기
                    val firstTextSizePx = resources.getDimensionPixelSize(R.dimen.attend_point_size)
                    val secondTextSizePx = resources.getDimensionPixelSize(R.dimen.attend_point_message)

                    // SpannableStringBuilder 생성
                    val spannableString = SpannableStringBuilder(string)

                    // 첫 번째 줄에 대한 볼드체 설정
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0, firstLine.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // 첫 번째 줄 텍스트 크기 설정
                    spannableString.setSpan(
                        AbsoluteSizeSpan(firstTextSizePx),
                        0, firstLine.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // 첫 번째 줄 텍스트 색상 설정
                    val firstColor = attachedContext?.let { ctx -> ctx.getColor(R.color.orange) } ?: 0
                    // Without an attached context, the colour falls back to int 0.
                    spannableString.setSpan(
                        ForegroundColorSpan(firstColor),
                        0, firstLine.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // 두 번째 줄 텍스트 크기 설정
                    spannableString.setSpan(
                        AbsoluteSizeSpan(secondTextSizePx),
                        firstLine.length, spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // 두 번째 줄 텍스트 색상 설정
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.BLACK),
                        firstLine.length, spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // ScratchText View 업데이트
                    binding.scratchText.text = spannableString
                    // A new listener holding this fragment is attached on every showDialog event,
                    // after the text is set.
                    binding.scratchText.setRevealListener(LotteryRevealListener(this@EventLotteryFragment))
                }
            }
        )

        // A true records value queues the completion sheet before dismissAll(true) is called.
        eventViewModel.records.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                dialogManager.apply {
                    enqueueSheet(RandomPointCompleteDialog())
                    dismissAll(true)
                }
            }
        })

        // Confirmation and error events both show only their message in a confirm dialog.
        eventViewModel.confirmDialogEvent.observe(viewLifecycleOwner, EventObserver {
            showConfirmDialog(it.message)
        })

        // A refused draw or retry ("no plays left today") shows the server's message too.
        eventViewModel.errors.observe(viewLifecycleOwner, EventObserver {
            showConfirmDialog(it.message)
        })

        // The pair's first flag picks the call: true reports a screen named by the second value,
        // false reports an event with the second value and false.
        eventViewModel.logEvent.observe(viewLifecycleOwner, EventObserver {
            if (it.first) {
                reportScreen(it.second)
            } else {
                reportEvent(it.second, false)
            }
        })

        // Only when filter is true and checkEntryLimit passes is the card locked and an ad
        // started. If isActive is null or does not hold true, REQ_GAME_NORMAL and false are
        // passed; if it holds true, REQ_GAME_PANEL and true. The host activity must be a
        // BaseAdActivity, or the cast throws.
        eventViewModel.filter.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                if (eventViewModel.checkEntryLimit("startAdVideo")){
                    eventViewModel.mutableIsLocked.value = true
                    activity?.let { activity ->
                        (activity as BaseAdActivity).startAdvertise(
                            if (eventViewModel.isActive?.value == true) {
                                RequestCode.REQ_GAME_PANEL
                            } else {
                                RequestCode.REQ_GAME_NORMAL
                            },
                            eventViewModel.isActive?.value == true
                        )
                    }
                }
            }
        })

        eventViewModel.retrial.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                showDialog(
                    type = DialogType.GENERAL,
                    message = getString(R.string.event_point_error),
                    positiveText = getString(R.string.action_confirm),
                    negativeText = getString(R.string.action_cancel),
                    callback = retry@{
                        // Only Alignment.LEFT from the dialog callback queues the event again; any
                        // other value does nothing.
                        if (it != Alignment.LEFT) return@retry
                        eventViewModel.enqueueEvent()
                    }
                )
            }
        })

        adVideoViewModel.isAdCompleted.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                eventViewModel.mutableIsPlaying.value = true
                // The card drawn before the ad is shown and can be scratched now.
                eventViewModel.enterSelectedEvent()
            }
        })

        // Entry runs here on every bind, not only after a rank or ad-completion event.
        eventViewModel.enterSelectedEvent()
    }

    companion object {
        /** The lottery of benefit, with the arguments bindViews reads (as the roulette gets them). */
        fun newInstance(benefit: app.data.model.Benefit, isPanelGame: Boolean) = EventLotteryFragment().apply {
            // Keys written here must match the ones bindViews reads. isPanelGame is the only one
            // bindViews does not overwrite afterwards.
            arguments = android.os.Bundle().apply {
                putInt("id", benefit.id)
                putInt("totalCount", benefit.totalParticipate)
                putInt("currentCount", benefit.currentParticipate)
                putBoolean("isPanelGame", isPanelGame)
            }
        }
    }

     /**
      * Record-permission callbacks have no effect on this screen.
      */
     override fun onRecordPermissionResult(granted: Boolean) {
        return
    }

     override fun onRecordPermissionGranted() {
        return
    }
}
