package app.farm.adapter;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * The farm shop's row holder of the shared list adapter (MultiViewAdapter): keeps the row's binding for the
 * bind step.
 */
public final class LayoutViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public LayoutViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
