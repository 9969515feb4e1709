/*
 * Holds the view and variable fields of a farm screen binding. A subclass constructor passes the
 * located views in. Screens assign the adapters, layout managers and FarmViewModel directly before
 * bindings run. Three text views are stored twice, under a label name and a count name, and both
 * names point to the same view object.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.farm.adapter.FarmListAdapter;

import com.callenia.run2gather.ui.farm.FarmViewModel;

public abstract class FarmBinding4 extends ViewDataBinding {

    public static final int NO_FLAG = 0;
    // views
    public final androidx.appcompat.widget.AppCompatImageView characterView;

    public final View backgroundView;
    public final View buttonPanel;
    public final View statusView;
    public final View dividerView;
    public final RecyclerView cropList;
    public final RecyclerView animalList;
    public final AppCompatTextView dayLabel;
    public final AppCompatTextView goldLabel;
    public final AppCompatTextView pointLabel;
    // The same views under the names that the implementation uses (by constructor position).
    public final AppCompatTextView dayCountText;
    public final AppCompatTextView goldCountText;
    public final AppCompatTextView pointCountText;
    // variables
    public FarmListAdapter animalAdapter;
    /**
     * Layout managers are public variables, set alongside the matching adapters.
     */
    public androidx.recyclerview.widget.RecyclerView.LayoutManager animalLayoutManager;
    public FarmListAdapter cropAdapter;
    public androidx.recyclerview.widget.RecyclerView.LayoutManager cropLayoutManager;
    public FarmViewModel viewModel;
    public FarmBinding4(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageView characterView, View backgroundView, View buttonPanel, View statusView, View dividerView, RecyclerView cropList, RecyclerView animalListView, AppCompatTextView dayLabelView, AppCompatTextView goldLabelView, AppCompatTextView pointLabelView) {
        // The 2 tells ViewDataBinding how many observable slots to reserve for
        // updateLiveDataRegistration, so subclass slot ids must be 0 or 1.
        super(_bindingComponent, _root, 2);
        this.characterView = characterView;
        this.backgroundView = backgroundView;
        this.buttonPanel = buttonPanel;
        this.statusView = statusView;
        this.dividerView = dividerView;
        this.cropList = cropList;
        this.animalList = animalListView;
        this.dayLabel = dayLabelView;
        this.goldLabel = goldLabelView;
        // dayCountText and dayLabel hold one reference, as do goldCountText with goldLabel and
        // pointCountText with pointLabel. Text set through either name changes the same view.
        this.dayCountText = dayLabelView;
        this.goldCountText = goldLabelView;
        this.pointCountText = pointLabelView;
        this.pointLabel = pointLabelView;
    }

    /**
     * Left to the subclass; only its signature, taking a LayoutManager, is fixed here.
     */
    public abstract void bindState(androidx.recyclerview.widget.RecyclerView.LayoutManager state);

}
