/*
 * Holds the HomeBinding3 of a date-and-time row so AutoTimeCheckCoroutine can read its context and
 * restyle its root view.
 */
package app.home;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomeBinding3;

public final class DateTimeViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;

    public final HomeBinding3 binding;

    public DateTimeViewHolder(@NonNull HomeBinding3 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
