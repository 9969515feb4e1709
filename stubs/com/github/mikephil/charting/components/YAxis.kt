// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry here: the
// left or right value axis of LineChart.
package com.github.mikephil.charting.components

class YAxis : AxisBase()
