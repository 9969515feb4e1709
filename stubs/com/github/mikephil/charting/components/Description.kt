// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry here: the
// description text of a chart; callers only clear it.
package com.github.mikephil.charting.components

class Description
