/*
 * Keeps the data-binding object for one badge row, using its root view as the RecyclerView item
 * view.
 */
package app.badge;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BadgeBinding;

public final class BadgeViewHolder extends RecyclerView.ViewHolder {

    public final BadgeBinding binding;

    public static final int VIEW_TYPE = 0;

    public BadgeViewHolder(BadgeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
