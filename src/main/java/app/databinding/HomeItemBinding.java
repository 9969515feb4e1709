/*
 * Data binding for one home list row. executeBindings copies the bound IconTextItem into the row's
 * views, and onClick sends that item to the HomeViewModel. A dirty-flag word, read and cleared
 * under the object's lock, decides what is refreshed. invalidateAll sets the bit that also
 * attaches the click listener and then asks the runtime to rebind. The constructor maps the seven
 * layout views, clears the layout tags used to find them, registers itself on the root and starts
 * with a full rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.home.HomeViewModel;
import kotlin.jvm.internal.Intrinsics;

import app.binding.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import app.model.IconTextItem;
import graphics.DrawableUtils;

/**
 * Binds one home list row whose look depends on the item type. Type 4 uses the pink background and
 * shows mboundView1 instead of mboundView5. Only type 6 shows the name text (its count).
 */
public final class HomeItemBinding extends ListItemHomeIconTextBinding implements ClickHandler {

    public final ClickListener mCallback26;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 4.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final ConstraintLayout mboundView1;
    public final ConstraintLayout mboundView5;
    public final AppCompatTextView mboundView6;

    public HomeItemBinding(View view) {
        // Seven view slots are mapped from the root. Index 0 is the root LinearLayout, and indices
        // 2 to 4 go to the superclass constructor.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, null));
    }

    // Views are mapped from the layout once and then handed to the binding.
    private HomeItemBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        this.avatar.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.mboundView1 = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[5];
        this.mboundView5 = constraintLayout2;
        constraintLayout2.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[6];
        this.mboundView6 = appCompatTextView;
        appCompatTextView.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding runtime find it again
        // from the root view.
        view.setTag(R.id.dataBinding, this);
        this.mCallback26 = new ClickListener(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j2;
        // Flags are read and cleared in one locked step, so a change made during this pass marks a
        // fresh rebind instead of being lost.
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        IconTextItem infoViewstate = this.item;
        // Mask 5 covers bit 1 and the bit 4 set by invalidateAll, so a full rebind always
        // recomputes the row.
        long j3 = 5L & j2;
        String str = null;
        boolean z = false;
        String str2;
        boolean z1;
        Drawable t;
        boolean z2;
        if (j3 != 0L) {
            int i2;
            String count;
            if (infoViewstate != null) {
                i2 = infoViewstate.type;
                str2 = infoViewstate.title;
                count = infoViewstate.count;
            } else {
                str2 = null;
                count = null;
                // A null item counts as type 0: white background, mboundView5 shown and the name
                // hidden.
                i2 = 0;
            }
            // Worked cases: type 4 gives z false and z1 true, so mboundView1 shows, mboundView5
            // hides and the pink background is used. Type 2 gives z true, z1 false and z2 true, so
            // the row is white, mboundView5 shows, the name text is gone and the mission-card icon
            // is set.
            z = i2 != 4;
            z1 = i2 == 4;
            z2 = i2 != 6;
            // The name text is formatted with count for every type, even when it is hidden
            // afterward.
            str = this.nameText.getResources().getString(R.string.home_list_item_challenge_new_count, count);
            j2 |= z1 ? 16L : 8L;
            t = DrawableUtils.getDrawable(this.mboundView0.getContext(),
                    z1 ? R.drawable.bg_round_pink_2state_2 : R.drawable.bg_round_white_2state);
        } else {
            t = null;
            str2 = null;
            z2 = false;
            z1 = false;
        }
        // A null item is treated as type 0 here, so it keeps the current icon.
        if ((5L & j2) != 0L) {
            AppCompatImageView avatar = this.avatar;
            Intrinsics.checkNotNullParameter(avatar, "view");
            if (infoViewstate != null) {
            Intrinsics.checkNotNullParameter(infoViewstate, "item");
            // The icon follows the item type; other types keep the current image.
            switch (infoViewstate.type) {
                case 2:
                    avatar.setImageResource(R.drawable.icon_mission_card_24_px);
                    break;
                case 3:
                    avatar.setImageResource(R.drawable.icon_event_24_px);
                    break;
                case 5:
                    avatar.setImageResource(R.drawable.icon_calender_24_px);
                    break;
                case 6:
                    avatar.setImageResource(R.drawable.icon_trophy_new_24_px);
                    break;
                default:
                    break;
            }
            }
            // mboundView6 and scoreText both show the title; only nameText receives the count.
            this.mboundView0.setBackground(t);
            BindingAdapters.setVisible(this.mboundView1, z1);
            BindingAdapters.setVisible(this.mboundView5, z);
            BindingAdapters.setText(this.mboundView6, str2);
            BindingAdapters.setText(this.nameText, str);
            BindingAdapters.setGone(this.nameText, z2);
            BindingAdapters.setText(this.scoreText, str2);
        }
        // Only bit 4 attaches the listener. The listener reads the current item when the row is
        // tapped, so an item change does not need to reset it.
        if ((4L & j2) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback26);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void onClick(int i) {
        // The click id is ignored because this row registers a single callback. A null view model
        // drops the click, while a null item is still passed on.
        IconTextItem iconTextItem = this.item;
        HomeViewModel homeViewModel = this.viewModel;
        if (homeViewModel != null) {
            homeViewModel.selectItem(iconTextItem);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
