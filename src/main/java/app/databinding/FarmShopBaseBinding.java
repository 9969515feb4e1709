/*
 * Base binding for a farm shop screen that holds one RecyclerView, plus view model and adapter
 * fields for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.attend.request.MultiViewAdapter;

import com.callenia.run2gather.ui.farm.fragment.FarmShopViewModel;

public abstract class FarmShopBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int INVALID_ID = 0;
    public FarmShopViewModel viewModel;
    public MultiViewAdapter adapter;
    public final RecyclerView recyclerView;

    public FarmShopBaseBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        // The 1 tells ViewDataBinding to keep one observable field slot for registration.
        super( bindingComponent, root, 1);
        this.recyclerView = recyclerView;

    }
}
