// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry here: the
// horizontal axis of LineChart.
package com.github.mikephil.charting.components

class XAxis : AxisBase() {
    enum class XAxisPosition { BOTTOM }

    var position = XAxisPosition.BOTTOM
}
