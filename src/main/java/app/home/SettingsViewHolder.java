/*
 * Row holder for the home list that keeps its ListItemHomeIconTextBinding; the superclass
 * constructor makes the binding's root view the holder's itemView.
 */
package app.home;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemHomeIconTextBinding;

public final class SettingsViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;

    public final ListItemHomeIconTextBinding binding;

    public SettingsViewHolder(@NonNull ListItemHomeIconTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
