package point;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * The point history's row holder of the shared list adapter (MultiViewAdapter): keeps the row's binding for the
 * bind step.
 */
public final class PointHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public PointHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
