package app.farm.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The farm screens' lists (the characters to pick, the crops and animals of my page): each row is
 * the data-bound [layoutId], and [bindRow] hands the row's item to its binding. The bindings
 * submit the items (RecyclerBindingAdapters).
 */
class FarmListAdapter(
    @LayoutRes private val layoutId: Int,
    private val bindRow: (ViewDataBinding, Any) -> Unit,
) : ListAdapter<Any, FarmListAdapter.RowHolder>(SameItem) {

    class RowHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        bindRow(holder.binding, getItem(position))
        holder.binding.executePendingBindings()
    }

    /** Items are the farm's data classes: equal items are the same row with the same content. */
    private object SameItem : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
