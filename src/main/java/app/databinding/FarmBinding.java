/*
 * Abstract binding for the farm screen. It holds two buttons and a RecyclerView as final view
 * fields, plus adapter, click listener and FarmViewModel variables that callers assign directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.farm.adapter.FarmListAdapter;
import com.callenia.run2gather.ui.farm.FarmViewModel;

public abstract class FarmBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FarmListAdapter adapter;
    public View.OnClickListener clickListener;
    public FarmViewModel viewModel;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final RecyclerView recyclerView;


    public FarmBinding(Object component, View view, AppCompatButton firstButton, AppCompatButton secondButton, RecyclerView recyclerView) {
        // The 2 reserves two observed-field slots for LiveData that a subclass registers.
        super(component, view, 2);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.recyclerView = recyclerView;
    }
}
