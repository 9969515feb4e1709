// Stand-in for Groupie (com.xwray.groupie), not served by any registry here: a RecyclerView adapter
// over a list of Items, each inflating its own layout.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>() {

    private val items = ArrayList<Item<out VH>>()

    override fun getItemCount(): Int = items.size

    /** The layout id is the view type, so onCreateViewHolder can inflate it directly. */
    override fun getItemViewType(position: Int): Int = items[position].getLayout()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        GroupieViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) as VH

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position] as Item<VH>
        item.bind(holder, position)
    }

    fun add(item: Item<out VH>) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun addAll(newItems: Collection<Item<out VH>>) {
        val start = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /** Replaces every row with the given ones. */
    fun update(newItems: Collection<Item<out VH>>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /** Rebinds every row, e.g. after the items changed their own state. */
    fun onDataSetInvalidated() {
        notifyDataSetChanged()
    }
}
