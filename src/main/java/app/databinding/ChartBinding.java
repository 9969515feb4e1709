/*
 * Abstract data binding for the chart screen layout. It keeps typed references to the layout's
 * tab, chart, legend and footer areas, a list, a period spinner and six text views, and it carries
 * the bar adapter and view model that the layout reads. The static inflate call creates the
 * concrete binding from fragment_chart with no parent. The getters hand out the same list, spinner
 * and variables under other names.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chart.ChartBarAdapter;
import com.callenia.run2gather.ui.main.chart.ChartViewModel;

public abstract class ChartBinding extends ViewDataBinding {
    
    public final View tabView;
    
    public final View chartView;
    
    public final View legendView;
    
    public final View footerView;
    
    public final RecyclerView dataList;
    
    public final AppCompatSpinner periodSpinner;
    
    public final AppCompatTextView titleView;
    
    public final AppCompatTextView valueView;
    
    public final AppCompatTextView labelView;
    
    public final AppCompatTextView unitView;
    
    public final AppCompatTextView dateView;
    
    public final AppCompatTextView summaryView;
    
    public ChartBarAdapter mChartAdapter;
    
    public ChartViewModel mViewModel;
    
    
    public ChartBinding(Object bindingComponent, View root, View tabView, View chartView, View legendView, View footerView, RecyclerView dataList, AppCompatSpinner periodSpinner, AppCompatTextView titleView, AppCompatTextView valueView, AppCompatTextView labelView, AppCompatTextView unitView, AppCompatTextView dateView, AppCompatTextView summaryView) {
        // Reserves ten slots in the base class for observables that a concrete subclass registers
        // while binding.
        super(bindingComponent, root, 10);
        this.tabView = ((View)(tabView));
        this.chartView = ((View)(chartView));
        this.legendView = ((View)(legendView));
        this.footerView = ((View)(footerView));
        this.dataList = ((RecyclerView)(dataList));
        this.periodSpinner = ((AppCompatSpinner)(periodSpinner));
        this.titleView = ((AppCompatTextView)(titleView));
        this.valueView = ((AppCompatTextView)(valueView));
        this.labelView = ((AppCompatTextView)(labelView));
        this.unitView = ((AppCompatTextView)(unitView));
        this.dateView = ((AppCompatTextView)(dateView));
        this.summaryView = ((AppCompatTextView)(summaryView));
    }

    public static ChartBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_chart, null, false, null);
    }

    /** The list, the period spinner and the two variables under the names the Kotlin binding reads. */
    public final RecyclerView getStepsView() { return dataList; }
    public final AppCompatSpinner getSpinnerClockAt() { return periodSpinner; }
    public final ChartBarAdapter getChartAdapter() { return mChartAdapter; }
    public final ChartViewModel getViewModel() { return mViewModel; }
    /**
     * Returns the same RecyclerView as getStepsView, so both getter names reach one view.
     */
    public final RecyclerView getRecyclerView() { return dataList; }
}
