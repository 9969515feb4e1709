/*
 * Holds a row view built from a HomeAdBinding2, so a RecyclerView adapter can reach the row's
 * child views through the kept binding.
 */
package app.dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomeAdBinding2;

// Binding ViewHolder
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final HomeAdBinding2 binding;

    public static final int viewType = 0;

    public BindingViewHolder(final HomeAdBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
