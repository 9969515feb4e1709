// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry here: the
// settings an axis of LineChart is drawn with.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

abstract class AxisBase {
    internal var drawGridLines = true
    internal var drawLabels = true
    internal var drawAxisLine = true

    var textSize = 10f
    var textColor = Color.BLACK

    /** The lowest value the axis shows; NaN lets the data decide. */
    var axisMinimum = Float.NaN

    var valueFormatter: ValueFormatter = ValueFormatter()

    /** With granularity on, labels are never closer than [granularity]. */
    var isGranularityEnabled = false
    var granularity = 1f

    /** How many labels the axis shows at most. */
    var labelCount = 6

    fun setDrawGridLines(enabled: Boolean) {
        drawGridLines = enabled
    }

    fun setDrawLabels(enabled: Boolean) {
        drawLabels = enabled
    }

    fun setDrawAxisLine(enabled: Boolean) {
        drawAxisLine = enabled
    }
}
