/*
 * Row holder that keeps a ContainerBinding and uses its root view as the item view; viewType is 0.
 */
package app.event;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContainerBinding;

public final class MainCardViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ContainerBinding item;

    public MainCardViewHolder(ContainerBinding item) {
        super(item.getRoot());
        this.item = item;
    }
}
