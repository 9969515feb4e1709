/*
 * Binds the ranking list screen. The constructor maps seven layout slots, passes the three
 * buttons, the chart and the spinner to the base in its argument order with null everywhere else,
 * and then repeats those base views under the layout's names. executeBindings observes the
 * LiveData from the view model's getGender on slot 0 and hands a copy of its list, together with
 * chartHelper, to the recycler's item setter. onFieldChange marks any change on that slot dirty,
 * and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.run2gather.R;
import com.github.mikephil.charting.charts.LineChart;

import recycler.RecyclerBindingAdapters;

/**
 * The ranking list: the ranking type, area and gender/age buttons, the region spinner, the chart
 * and the ranking list, which shows chartHelper's rows. The layout has none of the base's other
 * views (they stay null).
 */
public final class FragmentRankingListBinding extends RankingBinding3 {

    /**
     * Places each id'd view at its index in the bindings array. Index 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_ranking_type, 1);
        sViewsWithIds.put(R.id.btn_select_area, 2);
        sViewsWithIds.put(R.id.btn_select_gender, 3);
        sViewsWithIds.put(R.id.dropdown_sub_items, 4);
        sViewsWithIds.put(R.id.line_chart, 5);
        sViewsWithIds.put(R.id.rv_ranking, 6);
    }

    /** The same views as the base's first, second and third button and its period spinner. */
    public final AppCompatButton btnRankingType;
    public final AppCompatButton btnSelectArea;
    public final AppCompatButton btnSelectGender;
    public final AppCompatSpinner dropdownSubItems;
    public final RecyclerView rvRanking;

    /**
     * Every bit is pending at -1 until invalidateAll sets the flags to 1.
     */
    public long dirtyFlags = -1L;

    public FragmentRankingListBinding(View root) {
        // The array size 7 is the root plus the six mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private FragmentRankingListBinding(View root, Object[] bindings) {
        // Slot 1 goes to the base's first button argument, slots 2 and 3 to the next button
        // arguments, slot 5 to the chart and slot 4 to the spinner. Every other base argument is
        // null.
        super(null, root, null, null, (AppCompatButton) bindings[1], null, (AppCompatButton) bindings[2],
                (AppCompatButton) bindings[3], (LineChart) bindings[5], null, null, null, null,
                (AppCompatSpinner) bindings[4], null, null, null, null, null);
        // These are read from the base fields after super, so each pair of names refers to the
        // same view.
        btnRankingType = firstButton;
        btnSelectArea = secondButton;
        btnSelectGender = thirdButton;
        dropdownSubItems = periodSpinner;
        // The recycler at slot 6 is stored only in this class's field.
        rvRanking = (RecyclerView) bindings[6];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentRankingListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking_list, root, attachToRoot, null);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value only needs to be nonzero, because executeBindings never tests individual
            // bits.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any field id on slot 0 counts as a change. Any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 only makes hasPendingBindings true; executeBindings rebinds everything
            // whatever bits are set.
            dirtyFlags |= 2L;
        }
        return true;
    }

    /** The list gets chartHelper once the fragment has set it, and chartHelper the view model's rankers. */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flags without reading them, so each pass rebinds the list in full.
            dirtyFlags = 0;
        }
        // A null view model gives a null LiveData, and registering null stops observing slot 0.
        androidx.lifecycle.LiveData ranks = viewModel != null ? viewModel.getGender() : null;
        updateLiveDataRegistration(0, ranks);
        // A fresh ArrayList copy is passed, so a value of three ranks arrives as a new list of
        // three. A null LiveData or value passes null.
        RecyclerBindingAdapters.setItems(rvRanking, chartHelper, ranks != null && ranks.getValue() != null
                ? new java.util.ArrayList((java.util.List) ranks.getValue()) : null);
    }
}
