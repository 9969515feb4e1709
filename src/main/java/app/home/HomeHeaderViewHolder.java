package app.home;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.run2gather.ui.main.home.HomeViewModel;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.ChallengeStatusBinding;
import app.databinding.ChallengeStatusBinding;
import app.data.model.Challenge;

/**
 * Row holder for the challenge status header. The binding's root view becomes the item view.
 */
public final class HomeHeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;

    public final ChallengeStatusBinding binding;

    public HomeHeaderViewHolder(@NonNull ChallengeStatusBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /** The adapter inflates the base of list_item_home_challenge; its instance is ChallengeStatusBinding. */
    public HomeHeaderViewHolder(@NonNull app.databinding.ChallengeBindingBase binding) {
        this((ChallengeStatusBinding) binding);
    }

    public void bindTo(HomeViewModel vm, Challenge item) {
        Intrinsics.checkNotNullParameter(vm, "vm");

        // Set each binding variable, mark it dirty and request a rebind.
        ChallengeStatusBinding impl = (ChallengeStatusBinding) binding;
        // The cast fails with ClassCastException for any binding other than
        // ChallengeStatusBinding. Dirty bits are set under the binding's own lock: bit 2 for
        // the view model, bit 1 for the challenge.
        impl.viewModel = vm;
        synchronized (impl) {
            impl.dirtyFlags |= 2L;
        }
        impl.notifyPropertyChanged(60);
        impl.invalidateAll();
        impl.challenge = item;
        synchronized (impl) {
            impl.dirtyFlags |= 1L;
        }
        impl.notifyPropertyChanged(35);
        impl.invalidateAll();
        binding.executePendingBindings();
    }
}
