/*
 * Runs a mission card screen with four flip cards, a banner ad strip and a toolbar. The first card
 * the user lifts a finger from becomes flippedCard; flip-on-touch is then switched off on all four
 * cards, and the view model's refresh starts loading card info. The view model's streams are
 * observed through CardObserver. revealCard turns the chosen card to its back if it still shows
 * its front. When any card finishes flipping, onFlipped raises it above the others and animates it
 * to the centre at double size. Listed ad errors stop and clear the banner, and the OK button
 * closes the screen with RESULT_CARD.
 */
package com.callenia.run2gather.ui.main.home

import kr.co.digitalcamp.adlib.AdError
import kr.co.digitalcamp.adlib.AdEvent
import kr.co.digitalcamp.adlib.AdType
import kr.co.digitalcamp.adlib.listener.AdErrorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Point
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import app.api.EventObserver
import kr.co.digitalcamp.adlib.banner.BannerInfo
import com.callenia.run2gather.R
import com.wajahatkarim3.easyflipview.EasyFlipView
import app.attend.request.BaseComponentActivity
import app.attend.request.ClickDispatcher
import databinding.MissionCardBinding
import kr.co.digitalcamp.adlib.listener.AdEventListener
import logging.LoggerFactory
import mission.CardObserver

class MissionCardActivity : BaseComponentActivity(5),
    View.OnTouchListener,
    View.OnClickListener,
    AdErrorListener,
    AdEventListener,
    EasyFlipView.OnFlipAnimationListener {

    companion object {
        const val DEFAULT_VALUE = 0

        /** The result the screen closes with once a card was taken. */
        const val RESULT_CARD = 111
    }

    /**
     * viewModels() creates the view model lazily, and the same instance survives configuration
     * changes.
     */
    val viewModel: MissionCardViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater): ViewDataBinding {
        return MissionCardBinding.inflate(inflater)
    }

    /**
     * This stays null until the first touch-up on a card. Once it is set, later touches are
     * ignored, so only one card can be chosen per activity instance.
     */
    private var flippedCard:EasyFlipView? = null


    override fun initViews(binding: ViewDataBinding) {
        with( binding as MissionCardBinding ) {
            //set the lifecycle owner to this activity
            lifecycleOwner = this@MissionCardActivity
            //bind the activity's viewmodel to the layout
            viewModel = this@MissionCardActivity.viewModel

            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener(
                ClickDispatcher(this@MissionCardActivity, 18)
            )

            supportActionBar?.run {
                setDisplayShowHomeEnabled(true)
                setDisplayHomeAsUpEnabled(true)
            }

            // Any exception during ad setup is swallowed, so the screen still opens without a
            // banner.
            try {
                adBelt.setApikey(getString(R.string.digitalcamp_banner_apikey))
                val appId = getString(R.string.digitalcamp_banner_appid)
                val appName = getString(R.string.digitalcamp_banner_name)
                val bundleId = getString(R.string.digitalcamp_banner_bundle)
                val bannerInfo = adBelt.bannerConfig.bannerInfo as BannerInfo
                bannerInfo.appId = appId
                bannerInfo.appName = appName
                bannerInfo.bundleId = bundleId
                bannerInfo.extraInfo = ""
                // The view model's init filled todayInfo from repository.getAdvertisingId(). A
                // value that is not a String makes this cast throw, and the catch below handles
                // it.
                adBelt.setIfaID(this@MissionCardActivity.viewModel.todayInfo.value as String?)
                adBelt.adConfig.adType = AdType.HTML
                adBelt.adConfig.width = 320
                adBelt.adConfig.height = 50
                adBelt.bannerConfig.width = 320
                adBelt.bannerConfig.height = 50
                // The banner loads once, without auto refresh, and retries at most once.
                adBelt.autoRefresh = false
                adBelt.retryCount = 1
                // With this activity as handler, ad errors arrive in onAdError.
                adBelt.setOnHandler(this@MissionCardActivity)
                adBelt.setInterval(0)
                adBelt.startAd()
            } catch( e: Exception ) {

            }


            // The flip listener makes onFlipped run when a card's flip animation ends; the touch
            // listener routes taps to onTouch.
            flipCard1.setOnFlipListener(this@MissionCardActivity)
            flipCard2.setOnFlipListener(this@MissionCardActivity)
            flipCard3.setOnFlipListener(this@MissionCardActivity)
            flipCard4.setOnFlipListener(this@MissionCardActivity)

            flipCard1.setOnTouchListener(this@MissionCardActivity)
            flipCard2.setOnTouchListener(this@MissionCardActivity)
            flipCard3.setOnTouchListener(this@MissionCardActivity)
            flipCard4.setOnTouchListener(this@MissionCardActivity)
        }


        // Each stream is wrapped in EventObserver and bound to this activity's lifecycle, so it
        // stops delivering once the activity is destroyed.
        viewModel.errors.observe( this, EventObserver(CardObserver(this, 0)) )
        viewModel.results.observe( this, EventObserver(CardObserver(this, 1)) )
        viewModel.statusStateLiveData.observe( this, EventObserver(CardObserver(this, 2)) )
        viewModel.cardStateLiveData.observe( this, EventObserver(CardObserver(this, 3)) )
        viewModel.errors.observe( this, EventObserver(CardObserver(this, 4)) )
    }

    override fun initData() {
    }

    /** The card info arrived: the chosen card turns over, once, to show what it gave. */
    fun revealCard() {
        // Nothing happens if no card has been chosen yet.
        val card = flippedCard ?: return
        // The card flips only from its front, so calling this again does not turn it back.
        if (card.getCurrentFlipState() == EasyFlipView.FlipState.FRONT_SIDE) {
            card.flipTheView()
        }
    }

    override fun onResume() {
        super.onResume()

        // The title is posted on every resume, so returning to the screen sets it again.
        viewModel.postMessage( getString( R.string.home_mission_today_card_title ) )

    }

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        LoggerFactory.tag(tag).info( "[onTouch]" )
        // Only a touch-up counts, and only while no card has been chosen.
        if (motionEvent != null && motionEvent.action == MotionEvent.ACTION_UP && flippedCard == null) {
            // The cast holds because this listener is attached only to the four EasyFlipView
            // cards.
            flippedCard = view as EasyFlipView
            with(binding as MissionCardBinding) {
                flipCard1.setFlipOnTouch(false)
                flipCard2.setFlipOnTouch(false)
                flipCard3.setFlipOnTouch(false)
                flipCard4.setFlipOnTouch(false)
            }
            viewModel.refresh()
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // receives it.
        return false
    }

    override fun onAdError(eventID: AdError) {
        // These eight errors are all handled the same way; any other error is ignored.
        when( eventID ) {
            AdError.JSON_ERROR,
            AdError.TIMEOUT,
            AdError.SERVER_ERROR,
            AdError.NO_AD,
            AdError.INVALID_APIKEY,
            AdError.INVALID_APPID,
            AdError.INVALID_IFAID,
            AdError.NOT_SUPPORT -> {
                val adBelt = (binding as MissionCardBinding).adBelt
                val event = AdEvent.AD_FINISH
                try {
                    adBelt.stopAd()
                    adBelt.removeAllViews()
                    adBelt.isLoaded = false
                    adBelt.isRunning = false
                    adBelt.handler.onAdEvent(event)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The finish event is still sent when the cleanup above throws.
                    adBelt.handler.onAdEvent(event)
                }
            }
            else ->  {

            }
        }
    }

    override fun onAdEvent(eventID: AdEvent?) {

    }

    override fun onAdClosed() {
    }

    override fun onFlipped(easyFlipView: EasyFlipView?) {
        with ( this.binding as MissionCardBinding ) {
            // Removing and re-adding the card puts it last among rootLayout's children, so it
            // draws above the other cards.
            rootLayout.removeView(easyFlipView)
            rootLayout.addView(easyFlipView)

            easyFlipView?.run {
                val startBounds = Rect()
                val finalBounds = Rect()
                val globalOffset = Point()

                easyFlipView.getGlobalVisibleRect(startBounds)
                rootLayout.getGlobalVisibleRect(finalBounds, globalOffset)
                // Subtracting the root's global offset turns both rects into rootLayout-local
                // coordinates.
                startBounds.offset(-globalOffset.x, -globalOffset.y)
                finalBounds.offset(-globalOffset.x, -globalOffset.y)

                val startScale = 1f
                val endScale = 2f

                // Target position that centers the card inside the root layout.
                val standardX = finalBounds.width() / 2 - startBounds.width() / 2
                // For example, a 1080x1920 root and a 300x400 card give 390 and 760. Scaling uses
                // the view's pivot, which by default is its centre, so the card stays centred at
                // double size.
                val standardY = finalBounds.height() / 2 - startBounds.height() / 2

                val expandedAnimation = AnimatorSet().apply {
                    play(
                        ObjectAnimator.ofFloat(
                            easyFlipView,
                            View.X,
                            startBounds.left.toFloat(),
                            standardX.toFloat()
                        )
                    )
                        .with(
                            ObjectAnimator.ofFloat(
                                easyFlipView,
                                View.Y,
                                startBounds.top.toFloat(),
                                standardY.toFloat()
                            )
                        )
                        .with(ObjectAnimator.ofFloat(easyFlipView, View.SCALE_X, startScale, endScale))
                        .with(ObjectAnimator.ofFloat(easyFlipView, View.SCALE_Y, startScale, endScale))
                    // The move and scale run together for 500 ms and slow down towards the end.
                    duration = 500
                    interpolator = DecelerateInterpolator()
                }
                expandedAnimation.start()
            }
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            // Only the OK button's id is handled; other views' clicks do nothing.
            when (v.id) {
                R.id.btn_mission_card_ok -> {
                    setResult(RESULT_CARD)
                    finish()
                }
            }
        }
    }
}
