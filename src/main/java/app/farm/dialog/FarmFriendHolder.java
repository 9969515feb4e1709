package app.farm.dialog;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * The farm friend list's row holder of the shared list adapter (MultiViewAdapter): keeps the row's binding for the
 * bind step.
 */
public final class FarmFriendHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public FarmFriendHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
