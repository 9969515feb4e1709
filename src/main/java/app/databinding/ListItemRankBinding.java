/*
 * Holds the seven text views of one ranking row, fixed at construction, plus rank and viewModel
 * fields that start null and are assigned from outside. The 0 passed to the base means the row
 * observes no LiveData or observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.ranking.RankingListViewModel;

import app.data.model.Rank;

/**
 * Base for one ranking row: kcal, steps, distance, nickname, rank, speed and time. rank and
 * viewModel stay null until assigned.
 */
public abstract class ListItemRankBinding extends ViewDataBinding {

    public final AppCompatTextView kcalText;

    public final AppCompatTextView stepText;

    public final AppCompatTextView distanceText;

    public final AppCompatTextView nicknameText;

    public final AppCompatTextView rankText;

    public final AppCompatTextView speedText;

    public final AppCompatTextView timeText;

    /**
     * Assigning rank here requests no rebind by itself, so whatever binds the row must trigger
     * one.
     */
    public Rank rank;

    public RankingListViewModel viewModel;

    public ListItemRankBinding(Object bindingComponent, View root, AppCompatTextView kcalText,
            AppCompatTextView stepText, AppCompatTextView distanceText, AppCompatTextView nicknameText,
            AppCompatTextView rankText, AppCompatTextView speedText, AppCompatTextView timeText) {
        // The 0 is the number of observable slots, so onFieldChange has nothing registered to
        // report.
        super(bindingComponent, root, 0);
        this.kcalText = kcalText;
        this.stepText = stepText;
        this.distanceText = distanceText;
        this.nicknameText = nicknameText;
        this.rankText = rankText;
        this.speedText = speedText;
        this.timeText = timeText;
    }
}
