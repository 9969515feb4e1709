/*
 * Abstract binding base for the list_item_chart_bar row: a ProgressBar, a content layout, a
 * percent text and an overlay view, with a Statistic item, an Integer progress value and a
 * StatisticPeriod status held as public variables. Its static inflate hands inflation to
 * ViewDataBinding.inflateInternal with no binding component and passes attachToRoot through
 * unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.model.Statistic;
import app.data.model.StatisticPeriod;

public abstract class MissionProgressBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ProgressBar progressBar;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView percentText;

    public final View overlayView;

    public Statistic item;

    public Integer progressValue;

    public StatisticPeriod status;

    static {
        DEFAULT_VALUE = 0;
    }

    public MissionProgressBinding(Object bindingComponent, View root, ProgressBar progressBar,
        ConstraintLayout contentLayout, AppCompatTextView percentText, View overlayView) {
        // No observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.percentText = percentText;
        this.overlayView = overlayView;
    }

    public static MissionProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.list_item_chart_bar, root, attachToRoot, null);
    }
}
