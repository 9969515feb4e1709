/*
 * Shows a list of Badge items in a RecyclerView. The list goes to the ListAdapter base class,
 * which uses the diff callback to find the changed rows. It then calls onCreateViewHolder for new
 * rows and onBindViewHolder to fill each row with its badge.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.run2gather.R;
import kotlin.jvm.internal.Intrinsics;

import app.attend.request.ItemDiffCallback;
import app.data.model.Badge;
import app.databinding.IconTextRowBinding;
import app.databinding.ImageTextBinding;

public final class BadgeAdapter extends ListAdapter {

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BadgeViewHolder badgeViewHolder = (BadgeViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "item");
        Badge badge = (Badge) item;

        ViewDataBinding i = badgeViewHolder.binding;
        IconTextRowBinding badgeBinding = (IconTextRowBinding) i;

        // The badge is written into the binding field directly, so the flag bit, the property
        // notice and invalidateAll below are what mark the row for a redraw.
        badgeBinding.item = badge;

        synchronized(badgeBinding) {
            badgeBinding.dirtyFlags |= 1L;
        }

        badgeBinding.notifyPropertyChanged(5);
        badgeBinding.invalidateAll();

        // Runs the pending binding now instead of on the next frame, so a recycled row does not
        // keep showing its previous badge while the list scrolls.
        i.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int i = BadgeViewHolder.viewType;
        // attachToRoot is false because RecyclerView adds the row to the parent itself. viewType
        // is not read, so every row gets this same layout.
        ImageTextBinding binding = (ImageTextBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_badge_80_90, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new BadgeViewHolder(binding);
    }

    public BadgeAdapter() {
        // The diff callback passed here decides which rows ListAdapter rebinds when a new list is
        // submitted.
        super(new ItemDiffCallback(2));
    }
}
