// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry here: a
// view that draws the line data sets plainly on its Canvas, with value labels on the left axis and
// x labels at the bottom.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import kotlin.math.ceil
import kotlin.math.max

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var description: Description? = Description()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val xAxis = XAxis()
    val legend = Legend()

    /** Setting the data redraws the chart. */
    var data: LineData? = null
        set(value) {
            field = value
            invalidate()
        }

    private var touchEnabled = true

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    /** This stand-in does not zoom, so the switch has nothing to turn off. */
    fun setDoubleTapToZoomEnabled(enabled: Boolean) {}

    override fun onTouchEvent(event: MotionEvent): Boolean = touchEnabled && super.onTouchEvent(event)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = context.resources.displayMetrics.scaledDensity

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val sets = data?.dataSets?.filter { it.getEntryCount() > 0 } ?: return
        if (sets.isEmpty()) return
        val entries = sets.flatMap { it.entries!! }
        val xLow = entries.minOf { it.x }
        val xHigh = entries.maxOf { it.x }
        val yLow = if (axisLeft.axisMinimum.isNaN()) entries.minOf { it.y } else axisLeft.axisMinimum
        val yHigh = max(entries.maxOf { it.y }, yLow + 1f)

        paint.textSize = axisLeft.textSize * density
        val left = paddingLeft + if (axisLeft.drawLabels) paint.measureText(axisLeft.valueFormatter.getFormattedValue(yHigh)) + 8f else 0f
        val right = width - paddingRight - if (axisRight.drawLabels) paint.measureText(axisRight.valueFormatter.getFormattedValue(yHigh)) + 8f else 0f
        val top = paddingTop + paint.textSize
        val bottom = height - paddingBottom - xAxis.textSize * density * 1.5f
        if (right <= left || bottom <= top) return
        fun px(x: Float) = if (xHigh == xLow) (left + right) / 2 else left + (x - xLow) / (xHigh - xLow) * (right - left)
        fun py(y: Float) = bottom - (y - yLow) / (yHigh - yLow) * (bottom - top)

        drawValueLabels(canvas, axisLeft, yLow, yHigh, left - 4f, Paint.Align.RIGHT, ::py)
        drawValueLabels(canvas, axisRight, yLow, yHigh, right + 4f, Paint.Align.LEFT, ::py)
        drawXLabels(canvas, xLow, xHigh, bottom, ::px)
        paint.style = Paint.Style.STROKE
        paint.color = Color.GRAY
        if (axisLeft.drawAxisLine) canvas.drawLine(left, top, left, bottom, paint)
        if (axisRight.drawAxisLine) canvas.drawLine(right, top, right, bottom, paint)
        if (xAxis.drawAxisLine) canvas.drawLine(left, bottom, right, bottom, paint)

        for (set in sets) drawSet(canvas, set, bottom, ::px, ::py)
    }

    private fun drawSet(canvas: Canvas, set: LineDataSet, bottom: Float, px: (Float) -> Float, py: (Float) -> Float) {
        // Entries are sorted by x here; MPAndroidChart draws them in the order given and expects
        // them sorted already.
        val points = set.entries!!.sortedBy { it.x }
        val line = Path()
        points.forEachIndexed { i, e -> if (i == 0) line.moveTo(px(e.x), py(e.y)) else line.lineTo(px(e.x), py(e.y)) }
        val color = set.colors?.firstOrNull() ?: Color.BLACK
        if (set.drawFilled) {
            val fill = Path(line)
            fill.lineTo(px(points.last().x), bottom)
            fill.lineTo(px(points.first().x), bottom)
            fill.close()
            val drawable = set.fillDrawable
            if (drawable != null) {
                canvas.save()
                canvas.clipPath(fill)
                drawable.setBounds(px(points.first().x).toInt(), 0, px(points.last().x).toInt(), bottom.toInt())
                drawable.draw(canvas)
                canvas.restore()
            } else {
                paint.style = Paint.Style.FILL
                paint.color = color
                paint.alpha = 85
                canvas.drawPath(fill, paint)
                paint.alpha = 255
            }
        }
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f * resources.displayMetrics.density
        paint.color = color
        canvas.drawPath(line, paint)
        paint.strokeWidth = 0f
        for (e in points) {
            val x = px(e.x)
            val y = py(e.y)
            if (set.drawCircles) {
                paint.style = Paint.Style.FILL
                // Circles take the line's color and a fixed 3dp radius here; MPAndroidChart has
                // its own circle color and radius settings for each data set.
                canvas.drawCircle(x, y, 3f * resources.displayMetrics.density, paint)
            }
            if (set.drawValues) {
                paint.style = Paint.Style.FILL
                paint.textAlign = Paint.Align.CENTER
                // Point values are printed with toString; MPAndroidChart formats them with the
                // data set's value formatter.
                canvas.drawText(e.y.toString(), x, y - 6f, paint)
            }
            e.icon?.let {
                val w = it.intrinsicWidth.coerceAtLeast(1) / 2
                val h = it.intrinsicHeight.coerceAtLeast(1) / 2
                it.setBounds(x.toInt() - w, y.toInt() - h, x.toInt() + w, y.toInt() + h)
                it.draw(canvas)
            }
        }
    }

    private fun drawValueLabels(canvas: Canvas, axis: AxisBase, low: Float, high: Float, x: Float, align: Paint.Align, py: (Float) -> Float) {
        if (!axis.drawLabels && !axis.drawGridLines) return
        for (value in steps(axis, low, high)) {
            val y = py(value)
            if (axis.drawGridLines) {
                paint.style = Paint.Style.STROKE
                paint.color = Color.LTGRAY
                canvas.drawLine(paddingLeft.toFloat(), y, (width - paddingRight).toFloat(), y, paint)
            }
            if (axis.drawLabels) {
                paint.style = Paint.Style.FILL
                paint.color = axis.textColor
                paint.textSize = axis.textSize * density
                paint.textAlign = align
                canvas.drawText(axis.valueFormatter.getFormattedValue(value), x, y + paint.textSize / 3, paint)
            }
        }
    }

    private fun drawXLabels(canvas: Canvas, low: Float, high: Float, bottom: Float, px: (Float) -> Float) {
        if (!xAxis.drawLabels) return
        paint.style = Paint.Style.FILL
        paint.color = xAxis.textColor
        paint.textSize = xAxis.textSize * density
        paint.textAlign = Paint.Align.CENTER
        for (value in steps(xAxis, low, high)) {
            val x = px(value)
            if (xAxis.drawGridLines) canvas.drawLine(x, paddingTop.toFloat(), x, bottom, paint)
            canvas.drawText(xAxis.valueFormatter.getFormattedValue(value), x, bottom + paint.textSize * 1.2f, paint)
        }
    }

    /** At most labelCount evenly spaced values, no closer than the granularity when it is on. */
    private fun steps(axis: AxisBase, low: Float, high: Float): List<Float> {
        val count = axis.labelCount.coerceAtLeast(2)
        var step = (high - low) / (count - 1)
        if (axis.isGranularityEnabled && axis.granularity > 0f) step = max(ceil(step / axis.granularity) * axis.granularity, axis.granularity)
        if (step <= 0f) return listOf(low)
        val values = ArrayList<Float>()
        var v = low
        while (v <= high + step / 1000 && values.size < count) {
            values.add(v)
            v += step
        }
        return values
    }
}
