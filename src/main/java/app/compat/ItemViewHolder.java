package app.compat;

import androidx.recyclerview.widget.w1_2;

import app.databinding.NoticeBinding;

public final class ItemViewHolder extends w1_2 {
    public static final int $stable = 0;
    public final NoticeBinding binding;

    /**
     * Holding the binding lets bind code reach its views without lookups.
     */
    public ItemViewHolder(NoticeBinding binding) {
        super(binding.h);
        this.binding = binding;
    }
}
