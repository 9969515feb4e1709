// Stand-in for Groupie (com.xwray.groupie), not served by any registry here: one row of a
// GroupAdapter, naming its layout and binding its views.
package com.xwray.groupie

abstract class Item<VH : GroupieViewHolder> {

    /** The layout inflated for this row; rows with the same layout share a view type. */
    abstract fun getLayout(): Int

    abstract fun bind(viewHolder: VH, position: Int)

    /** How many spans of a grid this row takes; the whole row unless an item says otherwise. */
    open fun getSpanSize(spanCount: Int, position: Int): Int = spanCount
}
