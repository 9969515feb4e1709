package app.challenge.detail;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * The challenge list's row holder of the shared list adapter (MultiViewAdapter): keeps the row's binding for the
 * bind step.
 */
public final class ChallengeHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public ChallengeHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
