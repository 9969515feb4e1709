/*
 * Binds one home mission row from two inputs: a MissionPlusItem supplies the two item texts, and a
 * title string set through setTitle decides whether the join icon shows and whether the row is
 * enabled. The setters and invalidateAll record bits in a shared dirty mask under the lock and
 * request a rebind. executeBindings takes and clears that mask, then updates only the views whose
 * bits are set. Taps on the row go to the view model's selectItem with the current item, and taps
 * on the join icon call publishJoinCode.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.home.HomeViewModel;
import app.model.MissionPlusItem;

public final class HomeMissionBinding extends HomeBinding3 implements ClickHandler {

    /**
     * -1 marks everything dirty until the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public final AppCompatTextView subtitleView;

    public final ClickListener rootClickListener;

    public final ClickListener actionClickListener;

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.bg_mission_plus, 5);
        viewIdToIndex.put(R.id.iv_mission_plus_icon, 6);
    }


    public HomeMissionBinding(View view) {
        // mapBindings fills a 7-slot array: slots 5 and 6 come from the view ids above, and the
        // rest come from the layout's binding tags.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdToIndex));
    }
    private HomeMissionBinding(View view, Object[] views) {
        super(null, view, (AppCompatImageView) views[3], (AppCompatTextView) views[4], (AppCompatTextView) views[1]);
        this.joinIcon.setTag(null);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        this.subtitleView = (AppCompatTextView) views[2];
        this.subtitleView.setTag(null);
        this.titleText.setTag(null);
        this.itemTitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source id 1 is the row and 2 is the join icon, matching the branches in onClick.
        this.rootClickListener = new ClickListener(this, 1, 0);
        this.actionClickListener = new ClickListener(this, 2, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MissionPlusItem item = this.item;
        String title = this.title;
        // Bit 1 or bit 8 means the item texts must be refreshed; with a null item both texts
        // become null.
        long itemDirty = 9L & dirtyFlags;
        String itemSubTitle;
        String itemTitle;
        if (itemDirty != 0L && item != null) {
            itemSubTitle = item.subTitle;
            itemTitle = item.title;
        } else {
            itemSubTitle = null;
            itemTitle = null;
        }
        // 0xa is bits 2 and 8: setTitle sets 2 and invalidateAll sets 8.
        long titleDirty = 0xaL & dirtyFlags;
        boolean titleEmpty = false;
        // A null title counts as empty. For example, null or "" gives true, so the icon shows and
        // the row is enabled, while "Walk" gives false, which hides the icon and disables the row.
        if (titleDirty != 0L && (title != null ? title.length() : 0) == 0) {
            titleEmpty = true;
        }
        // Listeners are attached only on a full invalidate, not on title-only updates.
        if ((dirtyFlags & 8L) != 0L) {
            this.joinIcon.setOnClickListener(this.actionClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
        if (titleDirty != 0L) {
            BindingAdapters.setVisible(this.joinIcon, titleEmpty);
            View view = this.rootLayout;
            // A disabled row does not take taps, so selectItem is reached only while the title is
            // empty.
            view.setEnabled(titleEmpty);
            BindingAdapters.setText(this.titleText, title);
        }
        if (itemDirty != 0L) {
            BindingAdapters.setText(this.subtitleView, itemSubTitle);
            BindingAdapters.setText(this.itemTitleText, itemTitle);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        // Only bit 2 is set, so the next bind touches the title-driven views and leaves the item
        // texts and listeners alone.
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
    @Override
    public final void onClick(int sourceId) {
        // Any id other than 1 or 2 does nothing, and a missing view model makes both taps no-ops.
        if (sourceId != 1) {
            if (sourceId == 2) {
                HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.publishJoinCode();
                }
            }
        } else {
            MissionPlusItem item = this.item;
            HomeViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.selectItem(item);
            }
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
