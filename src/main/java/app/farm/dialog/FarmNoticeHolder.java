package app.farm.dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FarmNoticeBinding6;

/**
 * The farm notice list's row holder of the shared list adapter (MultiViewAdapter): keeps the row's binding for the
 * bind step.
 */
public final class FarmNoticeHolder extends RecyclerView.ViewHolder {
    public final FarmNoticeBinding6 binding;

    public FarmNoticeHolder(FarmNoticeBinding6 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
