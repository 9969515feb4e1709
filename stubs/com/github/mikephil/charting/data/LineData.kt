// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry here: the
// data sets a LineChart draws.
package com.github.mikephil.charting.data

class LineData(vararg sets: LineDataSet) {
    val dataSets: MutableList<LineDataSet> = sets.toMutableList()

    /** Kept for callers that change the sets in place; the chart reads them on each draw. */
    fun notifyDataChanged() {}
}
