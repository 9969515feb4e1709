package app.event;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SurveyBinding;

/**
 * Row holder for a SurveyBinding; the item view is the binding's rootLayout.
 */
public final class StatViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final SurveyBinding item;

    public StatViewHolder(SurveyBinding item) {
        super(item.rootLayout);
        this.item = item;
    }
}
