package com.callenia.run2gather.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * The lottery's scratch card: the text lies under a grey layer that the finger scratches off while
 * scratching is enabled. The listener hears how much is uncovered and, once, that the card is
 * revealed (half of it uncovered).
 */
class ScratchTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /** What the lottery screen hears of the scratching. */
    interface RevealListener {
        fun onRevealed(view: ScratchTextView)
        fun onRevealPercentChanged(view: ScratchTextView, percent: Float)
    }

    private var layer: Bitmap? = null
    private var layerCanvas: Canvas? = null
    private val eraser = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        strokeWidth = 48f * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }
    private var lastX = 0f
    private var lastY = 0f
    private var enabledScratch = false
    private var revealed = false
    private var listener: RevealListener? = null

    fun setEnableScratch(enable: Boolean) {
        enabledScratch = enable
    }

    fun setRevealListener(listener: RevealListener?) {
        this.listener = listener
    }

    /** Covers the card again. */
    fun reset() {
        revealed = false
        layer?.eraseColor(Color.LTGRAY)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
                it.eraseColor(if (revealed) Color.TRANSPARENT else Color.LTGRAY)
                layerCanvas = Canvas(it)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        layer?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!enabledScratch || revealed) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                layerCanvas?.drawLine(lastX, lastY, event.x, event.y, eraser)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP -> reportProgress()
        }
        return true
    }

    /** The lottery's timer tick (DispatchTask kind 7): the same reveal check as when the finger lifts. */
    fun onTimerTick() = reportProgress()

    private fun reportProgress() {
        val bitmap = layer ?: return
        // Samples every eighth pixel of each eighth row.
        var clear = 0
        var total = 0
        for (y in 0 until bitmap.height step 8) {
            for (x in 0 until bitmap.width step 8) {
                total++
                if (Color.alpha(bitmap.getPixel(x, y)) == 0) clear++
            }
        }
        val percent = if (total == 0) 0f else clear.toFloat() / total
        listener?.onRevealPercentChanged(this, percent)
        if (percent >= 0.5f && !revealed) {
            revealed = true
            bitmap.eraseColor(Color.TRANSPARENT)
            invalidate()
            listener?.onRevealed(this)
        }
    }
}
