/*
 * Row holder for a FarmListBinding whose emptyView is the item view; the static activeEditText is
 * shared by all holders and read by CheckBoxClickListener.
 */
package app.event;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FarmListBinding;

public final class EditTextViewHolder extends RecyclerView.ViewHolder {
    public static EditText activeEditText;
    public final FarmListBinding item;

    public EditTextViewHolder(FarmListBinding farmListBinding) {
        super(farmListBinding.emptyView);
        this.item = farmListBinding;
    }
}
