package app.pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Shrinks and fades the pages beside the current one, so the pager reads as a carousel. kind 1 (the
 * intro guide) shrinks to 85 %; any other kind to 90 %.
 */
class CarouselPageTransformer(val kind: Int) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val minScale = if (kind == 1) 0.85f else 0.9f
        val offset = abs(position).coerceAtMost(1f)
        val scale = 1f - (1f - minScale) * offset
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - 0.5f * offset
    }
}
