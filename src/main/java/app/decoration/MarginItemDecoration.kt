package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between list items: each item is offset by [left], [top], [right] and [bottom] pixels;
 * a null side gets no offset (the challenge and event lists pass only the top margin).
 */
class MarginItemDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int?,
    private val bottom: Int?
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right ?: 0, bottom ?: 0)
    }
}
