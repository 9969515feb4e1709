package app.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.i_2;
import androidx.recyclerview.widget.o0_2;
import androidx.recyclerview.widget.w1_2;

import com.callenia.run2gather.R;
import kotlin.jvm.internal.Intrinsics;

import app.attend.request.ItemDiffCallback;
import app.data.model.Badge;
import app.databinding.IconTextRowBinding;
import app.databinding.ImageTextBinding;

/**
 * List adapter showing Badge items in list_item_badge_80_90 rows, diffed by ItemDiffCallback mode
 * 2.
 */
public final class BadgeAdapter extends o0_2 {

    @Override
    public final void onBindViewHolder(w1_2 holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BadgeViewHolder badgeViewHolder = (BadgeViewHolder) holder;
        Object item = b(position);
        Intrinsics.checkNotNullExpressionValue(item, "item");
        Badge badge = (Badge) item;

        i_2 i = badgeViewHolder.binding;
        // Works only if the binding inflated for this layout is an IconTextRowBinding; otherwise
        // it throws ClassCastException.
        IconTextRowBinding badgeBinding = (IconTextRowBinding) i;

        badgeBinding.badge = badge;

        // The flag is set while holding the binding's lock so a concurrent change to dirtyFlags
        // cannot overwrite it.
        synchronized(badgeBinding) {
            badgeBinding.dirtyFlags |= 1L;
        }

        badgeBinding.P(5);
        badgeBinding.S0();

        i.I0();
    }

    @Override
    public final w1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int i = BadgeViewHolder.viewType;
        ImageTextBinding binding = (ImageTextBinding) i_2.M0(inflater, R.layout.list_item_badge_80_90, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new BadgeViewHolder(binding);
    }

    public BadgeAdapter() {
        super(new ItemDiffCallback(2));
    }
}
