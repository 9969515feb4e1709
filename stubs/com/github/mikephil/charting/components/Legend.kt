// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry here: the
// legend of a chart; this stand-in draws none, so only its switch is kept.
package com.github.mikephil.charting.components

class Legend {
    var isEnabled = true
}
