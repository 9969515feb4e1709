package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.ranking.RankingViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base for the ranking activity: a toolbar whose title follows the view model. viewModel stays
 * null until assigned.
 */
public abstract class RankingBinding extends ViewDataBinding {

    public final MaterialToolbar toolbar;

    public RankingViewModel viewModel;

    public RankingBinding(Object bindingComponent, View root, MaterialToolbar toolbar) {
        super(bindingComponent, root, 1);
        this.toolbar = toolbar;
    }

    public static RankingBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.activity_ranking, null, false, null);
    }
}
