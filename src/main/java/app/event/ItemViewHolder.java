package app.event;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EventBinding;

/**
 * Row holder for an EventBinding; the item view is the binding's root (rootLayout is a view inside it).
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final EventBinding item;

    public ItemViewHolder(EventBinding eventBinding) {
        super(eventBinding.getRoot());
        this.item = eventBinding;
    }
}
