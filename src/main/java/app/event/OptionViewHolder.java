/*
 * Row holder for an EventItemBinding whose root is the item view; from inflates
 * list_item_event_offerwall through data binding into a new holder.
 */
package app.event;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EventItemBinding;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final EventItemBinding item;

    public OptionViewHolder(EventItemBinding eventItemBinding) {
        super(eventItemBinding.getRoot());
        this.item = eventItemBinding;
    }

    /** The offerwall row (list_item_event_offerwall) in parent. */
    public static OptionViewHolder from(android.view.ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches rows itself; parent only supplies
        // layout parameters.
        EventItemBinding binding = androidx.databinding.DataBindingUtil.inflate(
                android.view.LayoutInflater.from(parent.getContext()), com.callenia.run2gather.R.layout.list_item_event_offerwall, parent, false);
        return new OptionViewHolder(binding);
    }
}
