// Stand-in for EasyFlipView (com.wajahatkarim3.easyflipview), not served by any registry here: a
// FrameLayout with two children, the last one the front side; a flip turns the view half round,
// swaps which child shows, and tells the listener when it is done.
package com.wajahatkarim3.easyflipview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

/**
 * The attrs go only to FrameLayout, so this stub ignores the flip attributes that the real
 * EasyFlipView reads from XML, such as app:flipOnTouch and app:flipDuration: flipping on touch
 * always starts on, and every flip takes a fixed 400 ms, split into two 200 ms half turns.
 */
class EasyFlipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class FlipState { FRONT_SIDE, BACK_SIDE }

    interface OnFlipAnimationListener {
        fun onFlipped(easyFlipView: EasyFlipView?)
    }

    private var state = FlipState.FRONT_SIDE
    private var flipOnTouch = true
    private var flipping = false
    private var listener: OnFlipAnimationListener? = null

    fun getCurrentFlipState(): FlipState = state

    fun setFlipOnTouch(flipOnTouch: Boolean) {
        this.flipOnTouch = flipOnTouch
    }

    fun setOnFlipListener(listener: OnFlipAnimationListener?) {
        this.listener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        showSide()
    }

    private fun showSide() {
        if (childCount < 2) return
        getChildAt(childCount - 1).visibility = if (state == FlipState.FRONT_SIDE) View.VISIBLE else View.GONE
        getChildAt(childCount - 2).visibility = if (state == FlipState.BACK_SIDE) View.VISIBLE else View.GONE
    }

    /** Turns the view over; a flip asked for while one runs is ignored. */
    fun flipTheView() {
        if (flipping) return
        flipping = true
        val out = ObjectAnimator.ofFloat(this, View.ROTATION_Y, 0f, 90f).setDuration(FLIP_MILLIS / 2)
        out.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                state = if (state == FlipState.FRONT_SIDE) FlipState.BACK_SIDE else FlipState.FRONT_SIDE
                showSide()
                val back = ObjectAnimator.ofFloat(this@EasyFlipView, View.ROTATION_Y, -90f, 0f).setDuration(FLIP_MILLIS / 2)
                back.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        flipping = false
                        listener?.onFlipped(this@EasyFlipView)
                    }
                })
                back.start()
            }
        })
        out.start()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = flipOnTouch

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!flipOnTouch) return super.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP) flipTheView()
        return true
    }

    private companion object {
        const val FLIP_MILLIS = 400L
    }
}
