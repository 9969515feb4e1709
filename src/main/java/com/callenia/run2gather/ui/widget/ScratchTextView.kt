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
 * The lottery's scratch card: the text lies under a grey cover that the finger rubs off. Once half
 * of the cover is gone (checked on each timer tick and when the finger lifts) the rest disappears
 * and the reveal listener is told, once per card; reset puts the cover back.
 */
class ScratchTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun interface RevealListener {
        fun onRevealed(view: ScratchTextView)
    }

    private var cover: Bitmap? = null
    private var coverCanvas: Canvas? = null
    private val eraser = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 48f * context.resources.displayMetrics.density
    }
    private var lastX = 0f
    private var lastY = 0f
    private var revealed = false
    private var listener: RevealListener? = null

    fun setRevealListener(listener: RevealListener?) {
        this.listener = listener
    }

    /** A fresh cover over the whole card. */
    fun reset() {
        revealed = false
        cover?.eraseColor(Color.LTGRAY)
        invalidate()
    }

    /** Reveals the card once half of the cover is rubbed off. */
    fun onTimerTick() {
        val bitmap = cover ?: return
        if (revealed) return
        var cleared = 0
        var sampled = 0
        val step = 8
        for (x in 0 until bitmap.width step step) for (y in 0 until bitmap.height step step) {
            sampled++
            if (Color.alpha(bitmap.getPixel(x, y)) == 0) cleared++
        }
        if (sampled > 0 && cleared * 2 >= sampled) {
            revealed = true
            bitmap.eraseColor(Color.TRANSPARENT)
            invalidate()
            listener?.onRevealed(this)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w <= 0 || h <= 0) return
        cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
            it.eraseColor(if (revealed) Color.TRANSPARENT else Color.LTGRAY)
            coverCanvas = Canvas(it)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        cover?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (revealed) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                coverCanvas?.drawLine(lastX, lastY, event.x, event.y, eraser)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP -> onTimerTick()
        }
        return true
    }
}
