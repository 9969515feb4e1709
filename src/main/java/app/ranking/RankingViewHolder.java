package app.ranking;

import androidx.recyclerview.widget.w1_2;

import app.databinding.ListItemRankBinding;

/**
 * Keeps a rank row binding whose root view is handed to the base holder.
 */
public final class RankingViewHolder extends w1_2 {

    public final ListItemRankBinding binding;

    public static final int TYPE = 0;

    public RankingViewHolder(ListItemRankBinding listItemRankBinding) {
        super(listItemRankBinding.h);
        this.binding = listItemRankBinding;
    }

}
