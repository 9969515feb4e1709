package app.event;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EventItemBinding;

/**
 * Row holder for an EventItemBinding; the item view is the binding's rootLayout.
 */
public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final EventItemBinding item;

    public OptionViewHolder(EventItemBinding eventItemBinding) {
        super(eventItemBinding.rootLayout);
        this.item = eventItemBinding;
    }
}
