/*
 * Adds space after each RecyclerView item except the last and paints a colored bar under every
 * visible child. getItemOffsets reserves rightSpacing and bottomSpacing. onDrawOver fills a band
 * bottomSpacing tall just below each child, spanning the list width less padding and the optional
 * inset on both sides.
 */
package app.fragment

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration

class DividerItemDecoration(
    val rightSpacing: Int,
    val bottomSpacing: Int,
    val inset: Float?,
    color: Int?
) : ItemDecoration() {
    val paint: Paint = Paint()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Compares the item's position with the adapter's last index. With no adapter set, the !!
        // throws.
        if (parent.getChildAdapterPosition(view) != parent.adapter!!.itemCount - 1) {
            outRect.right = rightSpacing
            outRect.bottom = bottomSpacing
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val startX = parent.paddingStart.toFloat() + (inset ?: 0.0f)
        // Example: width 1080, padding 16 on each side and inset 8 give a bar from x 24 to x 1056.
        val stopX: Float = (parent.width - parent.paddingEnd - (inset ?: 0.0f))
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Includes the bottom margin, so the bar starts below it rather than over it.
            val startY = child.bottom + params.bottomMargin.toFloat()
            val stopY = startY + bottomSpacing
            canvas.drawRect(startX, startY, stopX, stopY, paint)
        }
    }

    init {
        // A null color leaves 0, which as an ARGB value is fully transparent.
        paint.color = color ?: 0
    }
}
