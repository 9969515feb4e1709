/*
 * Row holder for a RecyclerView: keeps the generated binding and hands its root view up as the
 * item view.
 */
package app.attend.request;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AttendBinding;

public final class ItemAdapter extends RecyclerView.ViewHolder {
    public final AttendBinding binding;

    public ItemAdapter(AttendBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final int DEFAULT_VIEW_TYPE = 0;
}
