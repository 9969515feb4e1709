// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry here: one
// point of a data set, with an optional icon drawn at it.
package com.github.mikephil.charting.data

import android.graphics.drawable.Drawable

class Entry(var x: Float, var y: Float) {
    var icon: Drawable? = null
}
