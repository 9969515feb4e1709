/*
 * Runs a roulette game. initView hands the benefit's id and participation counts to the
 * activity-scoped EventViewModel, and the start paths ask the activity for an ad video. When the
 * activity calls requestRouletteStart with an allowed start, the view model receives
 * startRoulette. spinWheel runs on each maxRotation event and animates the wheel image so that it
 * stops inside the segment named by the benefit's winRouletteId. Loading, switched on before the
 * ad request, is cleared when the animation ends, when a start is refused, or through the alert
 * shown when no prize segment is found. onDestroyView stops the view model's countdown and marks
 * the roulette closed.
 */
package app.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.analytics.AirbridgeLogger
import app.api.OneShotEvent as Event
import app.api.EventObserver
import app.databinding.EventBinding3 as FragmentEventRouletteBinding
import app.logging.Logger
import com.dravedor.tracker.ADBCTracker as Initializer
import app.permission3.BaseActivity
import app.ui.base.showAlert
import com.callenia.run2gather.R
import app.data.model.RequestCode
import com.callenia.run2gather.ui.advertise.AdVideoViewModel
import com.callenia.run2gather.ui.main.MainViewModel
import com.callenia.run2gather.ui.main.event.EventViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlin.random.Random
import kotlin.random.nextInt

/**
 * 실제 룰렛 애니메이션이 적용되는 프래그먼트
 */
class RouletteFragment : HiltBaseFragment<FragmentEventRouletteBinding>() {
    companion object {
        /**
         * Both rotations start at 0, so the first spin starts from the image's unrotated angle.
         */
        const val INITIAL_ROTATION = 0

        /** The roulette of benefit, with the arguments initView reads. */
        fun newInstance(benefit: app.data.model.Benefit, isPanelGame: Boolean) = RouletteFragment().apply {
            arguments = Bundle().apply {
                putInt("id", benefit.id)
                putInt("totalCount", benefit.totalParticipate)
                putInt("currentCount", benefit.currentParticipate)
                putBoolean("isPanelGame", isPanelGame)
            }
        }
    }

    private val mainViewModel by viewModels<MainViewModel>(ownerProducer = { requireActivity() })
    private val eventViewModel by viewModels<EventViewModel>(ownerProducer = { requireActivity() })
    private val adVideoViewModel by viewModels<AdVideoViewModel>(ownerProducer = { requireActivity() })

    /**
     * Set in initView; requestRouletteStart reads it, so that method must not run before the view
     * has been set up.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * targetRotation holds the previous spin's end angle in degrees, which is negative after any
     * spin; currentRotation is that angle reduced into one turn and is used as the next spin's
     * start.
     */
    private var targetRotation = INITIAL_ROTATION
    private var currentRotation = INITIAL_ROTATION

    override fun initView(viewBinding: ViewBinding) {
        val rouletteBinding = viewBinding as FragmentEventRouletteBinding

        mainViewModel.setFullScreen(true)

        firebaseAnalytics = Firebase.analytics

        arguments?.let {
            val id = it.getInt("id")

            Initializer.init(fragmentContext!!)

            val totalCount = it.getInt("totalCount")
            val currentCount = it.getInt("currentCount")
            val isPanelGame = it.getBoolean("isPanelGame")

            eventViewModel.setGameInfo(isPanelGame, id, totalCount, currentCount)

            // The arguments are overwritten with -1 after being read, so a later initView on this
            // same fragment passes -1 for the id and both counts to setGameInfo, while isPanelGame
            // keeps its value.
            it.putInt("id", -1)
            it.putInt("totalCount", -1)
            it.putInt("currentCount", -1)
        }

        rouletteBinding.viewModel = eventViewModel // 뷰모델

        rouletteBinding.lifecycleOwner = viewLifecycleOwner

        mainViewModel.setBackVisible(true)
        mainViewModel.setNavVisible(false)

        // 1. 옵저버 등록
        eventViewModel.canStartRoulette.observe(viewLifecycleOwner, EventObserver { })
        // The empty observers here register for their events but do nothing with them on this
        // screen.
        eventViewModel.quizResult.observe(viewLifecycleOwner, EventObserver { })
        eventViewModel.quizAnswerClick.observe(viewLifecycleOwner, EventObserver { })
        eventViewModel.onMoveToPosition.observe(viewLifecycleOwner, EventObserver { })
        eventViewModel.rouletteStartUi.observe(viewLifecycleOwner, EventObserver { })
        // spinWheel runs once for each maxRotation event.
        eventViewModel.maxRotation.observe(viewLifecycleOwner, EventObserver { spinWheel() })
        // An available ad video leads into the same guarded start path as the button.
        adVideoViewModel.adVideoAvailable.observe(viewLifecycleOwner, EventObserver { startAdVideo() })
        // The start button of a free game (trialPoint 0) asks for the ad video that starts the spin.
        eventViewModel.mutableBottom.observe(viewLifecycleOwner, EventObserver { startAdVideo() })
        eventViewModel.closeClick.observe(viewLifecycleOwner) { }
        eventViewModel.quizViewClick.observe(viewLifecycleOwner, EventObserver { })
        eventViewModel.adResult.observe(viewLifecycleOwner, EventObserver { })
        eventViewModel.resultPopupFinish.observe(viewLifecycleOwner, EventObserver { })
        mainViewModel.playerState.observe(viewLifecycleOwner, EventObserver { })
        // A refused load or play (a second spin the same day) shows the server's message.
        eventViewModel.errors.observe(viewLifecycleOwner, EventObserver { showConfirmDialog(it.message) })

        // 3. live data 초기값 전달
        eventViewModel.rouletteState.value = 0
        // rouletteState is reset to 0 before initRoulette runs.
        eventViewModel.initRoulette()

        mainViewModel.refreshUserInfo()

        AirbridgeLogger.logScreen("run2gather_screen_roulette", mainViewModel.userInfo.value?.loginInfo?.memberId)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return FragmentEventRouletteBinding.inflate(inflater, group, false)
    }

    fun startAdVideo() {
        // Both checks get the same tag; if either one fails nothing happens and loading is left
        // unchanged. The request code and flag passed to the activity depend on isPanelGame, and a
        // null value counts as a normal game.
        if (eventViewModel.canClick("startAdVideo") && eventViewModel.checkEntryLimit("startAdVideo")) {
            eventViewModel.setLoading(true)
            activity?.let { activity ->
                (activity as BaseActivity).showAdVideo(
                    if (eventViewModel.isPanelGame?.value == true) RequestCode.REQ_GAME_PANEL
                    else RequestCode.REQ_GAME_NORMAL,
                    eventViewModel.isPanelGame?.value == true
                )
            }
        }
    }

    fun spinWheel() {
        val benefit = eventViewModel.selectedBenefit.value
        // The prize is the segment in the benefit's degreeList whose id equals winRouletteId; a
        // missing benefit, a missing list or no match gives null.
        val prize = (benefit?.degreeList as List<app.data.model.Roulette>?)?.firstOrNull { benefit?.winRouletteId == it.id }

        Logger.tag(logTag).info("::spinWheel() prize : $prize")

        if (prize == null) {
            val message = getString(R.string.text_err_net)
            // Without a prize the wheel does not turn, and loading is cleared through the alert's
            // callback.
            showAlert(message, { eventViewModel.setLoading(false) })
        } else {
            val startAngle = prize.startAngle
            val endAngle = prize.endAngle
            // 당첨 구간의 각도 (0도를 지나는 경우 포함)
            val sweepAngle = if (startAngle > endAngle) 360 - startAngle + endAngle else endAngle - startAngle
            // The range keeps the stop at least 5 degrees inside each edge of the prize segment.
            // A segment narrower than 10 degrees stops at its middle instead.
            val offset = if (sweepAngle >= 10) Random.nextInt(5..(sweepAngle - 5)) else sweepAngle / 2

            // Starting from the last target reduced into one turn keeps the animation continuous
            // with the angle that fillAfter left the image at; for example, a previous target of
            // -2210 gives -2210 % 360 = -50, the same visual angle.
            currentRotation = targetRotation % 360
            // 2160 is six full turns; the result is negative, so the wheel turns
            // counter-clockwise. Example: startAngle 40 and endAngle 100 give sweepAngle 60 and an
            // offset in 5..55, say 10, so the target is -(10 + 2160 + 40) = -2210, which rests at
            // -50. A wrapping segment with startAngle 350 and endAngle 20 gives a sweep of 360 -
            // 350 + 20 = 30, and a 6-degree sweep gives offset 3.
            targetRotation = -(offset + 2160 + startAngle)

            Logger.tag(logTag).info("::spinWheel() target : ${targetRotation % 360}")

            val rotateAnimation: Animation = RotateAnimation(
                currentRotation.toFloat(),
                targetRotation.toFloat(),
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            // The spin lasts 3.6 seconds and slows toward the end; fillAfter keeps the wheel at
            // the target angle afterwards instead of snapping it back.
            rotateAnimation.duration = 3600L
            rotateAnimation.fillAfter = true
            rotateAnimation.interpolator = DecelerateInterpolator()
            rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Loading, switched on when the ad video was requested, is cleared only once
                    // the wheel stops.
                    eventViewModel.setLoading(false)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })

            binding!!.rouletteImageView.startAnimation(rotateAnimation)
        }
    }

    override fun requestRouletteStart(requestCode: RequestCode, isAvailable: Boolean) {
        Logger.tag(logTag).warn(requestCode.toString())
        // A refused start clears loading and returns, so the wheel never spins.
        if (!isAvailable) return eventViewModel.setLoading(false) // 이용가능하지 않을 때 리턴

        // 1. 통계 - 룰렛 돌릴 시 전송
        if (requestCode == RequestCode.REQ_GAME_NORMAL || requestCode == RequestCode.REQ_GAME_PANEL) {
            // The member id, when known, is sent under the roulette_id key; without one, the event
            // is logged with an empty bundle.
            firebaseAnalytics.logEvent("start_roulette", Bundle().apply {
                mainViewModel.userInfo.value?.loginInfo?.memberId?.let {
                    putString("roulette_id", it)
                }
            })
            // 룰렛판 회전
            eventViewModel.startRoulette.value = Event(true)
        }
    }

    override fun onAdLoaded(isLoaded: Boolean) {

    }

    override fun onAdClosed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the view model's countdown and marks the roulette closed with zero seconds left;
        // these values stay in the activity-scoped view model after this view is gone.
        eventViewModel.countDownTimer.value?.cancel()
        eventViewModel.isRouletteClosed.value = true
        eventViewModel.countDownSeconds.value = 0
    }
}
