package app.home;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.run2gather.ui.main.home.HomeViewModel;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.HomeTitleBinding;
import app.databinding.HomeItemBinding2;
import app.data.model.EventItemModel;

/**
 * Row holder for a home list entry. The binding's root view becomes the item view.
 */
public final class HomeListViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;

    public final HomeTitleBinding binding;

    public HomeListViewHolder(@NonNull HomeTitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /** Inflates list_item_home_offerwall into the parent's context. */
    public static HomeListViewHolder getFrom(@NonNull android.view.ViewGroup parent) {
        HomeTitleBinding binding = androidx.databinding.DataBindingUtil.inflate(
                android.view.LayoutInflater.from(parent.getContext()),
                com.callenia.run2gather.R.layout.list_item_home_offerwall, parent, false);
        return new HomeListViewHolder(binding);
    }

    public void bindTo(HomeViewModel vm, EventItemModel item) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        // Set each binding variable, mark it dirty and request a rebind.
        HomeItemBinding2 impl = (HomeItemBinding2) binding;
        // The cast fails with ClassCastException for any binding other than HomeItemBinding2.
        // Dirty bits are set under the binding's lock: bit 2 for the view model, bit 1 for the
        // item.
        impl.viewModel = vm;
        synchronized (impl) {
            impl.dirtyFlags |= 2L;
        }
        impl.notifyPropertyChanged(60);
        impl.invalidateAll();
        impl.item = item;
        synchronized (impl) {
            impl.dirtyFlags |= 1L;
        }
        impl.notifyPropertyChanged(35);
        impl.invalidateAll();
        binding.executePendingBindings();
    }

}
