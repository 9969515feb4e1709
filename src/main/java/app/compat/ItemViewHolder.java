/*
 * RecyclerView view holder built on a NoticeBinding's root view, keeping the binding so callers
 * can reach that layout's child views.
 */
package app.compat;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NoticeBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final NoticeBinding binding;

    public ItemViewHolder(NoticeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
