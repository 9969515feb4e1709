/*
 * Holds one ranking row's view binding so the adapter can reach the row's views while binding it.
 */
package app.ranking;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemRankBinding;

public final class RankingViewHolder extends RecyclerView.ViewHolder {

    public final ListItemRankBinding binding;

    /**
     * View type constant for ranking rows, 0.
     */
    public static final int TYPE = 0;

    public RankingViewHolder(ListItemRankBinding listItemRankBinding) {
        super(listItemRankBinding.getRoot());
        this.binding = listItemRankBinding;
    }

}
