/*
 * RecyclerView row holder that keeps a MissionProgressBinding and passes its contentLayout to the
 * base class as the item view, so code that binds a row reaches its views through binding.
 */
package app.chart;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MissionProgressBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable;
    public final MissionProgressBinding binding;

    static {
        $stable = 0;
    }

    public ItemViewHolder(MissionProgressBinding missionProgressBinding) {
        super(missionProgressBinding.contentLayout);
        this.binding = missionProgressBinding;
    }
}
