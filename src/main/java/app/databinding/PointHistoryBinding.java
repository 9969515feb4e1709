/*
 * Holds the point history screen's filter icon, history list, two spinners and empty text, which
 * are fixed at construction. It also inflates the point history layout through the data binding
 * library.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.run2gather.ui.my.point.PointHistoryViewModel;

import app.attend.request.MultiViewAdapter;

/**
 * Base for the point history: the filter toggle, the period and type spinners, the history list
 * and the empty text. pageAdapter and viewModel stay null until assigned.
 */
public abstract class PointHistoryBinding extends ViewDataBinding {

    public final AppCompatImageView filterIcon;

    public final RecyclerView historyList;

    public final AppCompatSpinner periodSpinner;

    public final AppCompatSpinner typeSpinner;

    public final TextView emptyText;

    /**
     * pageAdapter and viewModel are plain public fields. Assigning either one requests no rebind
     * here.
     */
    public MultiViewAdapter pageAdapter;

    public PointHistoryViewModel viewModel;

    public PointHistoryBinding(Object bindingComponent, View root, AppCompatImageView filterIcon,
            RecyclerView historyList, AppCompatSpinner periodSpinner, AppCompatSpinner typeSpinner,
            TextView emptyText) {
        // Reserves eight observable slots for the concrete binding to register LiveData or
        // observables in.
        super(bindingComponent, root, 8);
        this.filterIcon = filterIcon;
        this.historyList = historyList;
        this.periodSpinner = periodSpinner;
        this.typeSpinner = typeSpinner;
        this.emptyText = emptyText;
    }

    public static PointHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes no binding component. With attachToRoot false, root only supplies layout
        // parameters, and the view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_point_history, root, attachToRoot, null);
    }
}
