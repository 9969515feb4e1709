/*
 * Spaces the items of a two-column grid list. Every item but the last gets spacing below it, and a
 * fixed 5-pixel gap is split between the two columns.
 */
package app.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration

class SpacingItemDecoration(val spacing: Int) :
    ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildAdapterPosition(view) != parent.adapter!!.itemCount - 1) {
            outRect.bottom = spacing
            // This cast needs a GridLayoutManager. Items of other layout managers throw
            // ClassCastException here.
            val lp = view.layoutParams as GridLayoutManager.LayoutParams
            val spanIndex = lp.spanIndex
            // Left column gets right padding, right column gets left padding
            when (spanIndex) {
                // Span indexes other than 0 and 1 keep side offsets of 0.
                0 -> outRect.right = 5
                1 -> outRect.left = 5
            }
        }
    }
}
