/*
 * Shows a list of badges in a RecyclerView through a ListAdapter, which diffs each submitted list
 * before rows are rebound. onCreateViewHolder inflates the badge row layout with data binding and
 * wraps it in a BadgeViewHolder. onBindViewHolder gives that binding three values: the shared view
 * model, the badge at the position, and the adapter-wide highlight flag. Each value sets its own
 * dirty bit and notifies its property. The pending bindings then run at once, so the row shows the
 * new badge before it is drawn.
 */
package app.badge;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.my.badge.BadgeViewModel;
import kotlin.jvm.internal.Intrinsics;

import app.attend.request.ItemDiffCallback;
import app.data.model.Badge;
import app.databinding.BadgeBinding;
import app.databinding.BadgeItemBinding;

public final class BadgeAdapter extends ListAdapter {

    /**
     * Set once per adapter, so every row gets the same selected state; this is not tracked per
     * badge.
     */
    public final boolean highlight;

    /**
     * One view model instance is shared by every row this adapter binds.
     */
    public final BadgeViewModel viewModel;

    public BadgeAdapter(boolean highlight, BadgeViewModel viewModel) {
        // ListAdapter diffs each list passed to submitList with this callback, so only rows that
        // changed are rebound.
        super(new ItemDiffCallback(20));
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.highlight = highlight;
        this.viewModel = viewModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns BadgeViewHolder instances.
        BadgeViewHolder badgeViewHolder = (BadgeViewHolder) holder;
        Intrinsics.checkNotNullParameter(badgeViewHolder, "holder");
        // Reads from the list most recently submitted, so position must be within that list's
        // current size.
        Badge badge = (Badge) getItem(position);
        BadgeViewModel badgeViewModel = this.viewModel;
        Intrinsics.checkNotNullExpressionValue(badge, "item");
        boolean highlighted = this.highlight;
        Intrinsics.checkNotNullParameter(badgeViewModel, "vm");
        ViewDataBinding binding = badgeViewHolder.binding;
        BadgeItemBinding badgeBinding = (BadgeItemBinding) binding;
        badgeBinding.mBadgeViewModel = badgeViewModel;
        // Each bound value has its own dirty bit (2 for the view model, 1 for the badge, 4 for the
        // selected state). The bit is set while holding the binding's lock, so it does not race
        // the binding's own flag updates.
        synchronized (badgeBinding) {
            badgeBinding.mDirtyFlags |= 2L;
        }
        badgeBinding.notifyPropertyChanged(60);
        // Marks all expressions stale, so the next binding pass re-evaluates the whole row and not
        // only the changed field.
        badgeBinding.invalidateAll();
        badgeBinding.mClickHandler = badge;
        synchronized (badgeBinding) {
            badgeBinding.mDirtyFlags |= 1L;
        }
        badgeBinding.notifyPropertyChanged(5);
        badgeBinding.invalidateAll();
        badgeBinding.mSelectedState = highlighted;
        synchronized (badgeBinding) {
            badgeBinding.mDirtyFlags |= 4L;
        }
        badgeBinding.notifyPropertyChanged(33);
        badgeBinding.invalidateAll();
        // Applies the queued changes now instead of on the next frame; otherwise a recycled row
        // could briefly show the previous badge.
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int holderType = BadgeViewHolder.VIEW_TYPE;
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int bindingIndex = BadgeBinding.DEFAULT_VALUE;
        // DataBindingUtil's mapper (DataBinderMapperImpl) finds the binding class for the layout.
        // Inflated against parent without attaching, because RecyclerView adds item views itself.
        BadgeBinding badgeBinding = (BadgeBinding) DataBindingUtil.inflate(from, R.layout.list_item_badge_90_100, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(badgeBinding, "inflate(layoutInflater, parent, false)");
        // The holder's item view is the binding's root, so RecyclerView attaches the inflated
        // layout.
        return new BadgeViewHolder(badgeBinding);
    }
}
