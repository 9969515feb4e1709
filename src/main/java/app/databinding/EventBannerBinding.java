/*
 * Binds one event banner layout. The constructor maps the inflated views, clears their binding
 * tags, creates two click listeners and schedules a first pass with invalidateAll. executeBindings
 * takes and clears the dirty bits under the lock, copies the type, title, message and enable flag
 * from eventItem, and pushes them to the image, the text views and the layout through
 * BindingAdapters. Both listeners come back through onClick, which passes the current eventItem to
 * the view model's selectEvent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import app.data.model.Benefit;
import app.data.model.EventType;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.event.EventViewModel;

public final class EventBannerBinding extends EventBinding implements ClickHandler {

    /**
     * The banner is found by id and goes to slot 6; slots 0 to 5 come from the views the layout
     * tags for binding, which makes the 7 slots passed to mapBindings.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.view_banner, 6);
    }

    /**
     * Bit set of pending work. The constructor's invalidateAll replaces the initial all-ones value
     * with 0x4, and executeBindings resets it to zero.
     */
    public long dirtyFlags = -1L;
    public final ClickListener callback2;
    public final ClickListener callback1;

    public EventBannerBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIdToIndex));
    }

    private EventBannerBinding(View root, Object[] bindings) {
        // Each cast must match the slot the layout assigns, for example slot 0 is the outer
        // LinearLayout and slot 1 the ConstraintLayout; a wrong index fails on the cast.
        super(null, root, (AppCompatImageButton) bindings[5], (AppCompatImageView) bindings[2],
                (LinearLayout) bindings[0], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3],
                (ConstraintLayout) bindings[1]);

        this.actionButton.setTag(null);
        this.eventImage.setTag(null);
        this.eventLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.bannerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // The second argument is the id handed back to onClick: 2 for the action button and 1 for
        // the banner layout.
        this.callback2 = new ClickListener(this, 2, 0);
        this.callback1 = new ClickListener(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        EventType eventType;
        String title;
        boolean eventEnable;
        String subtitle;
        long j;
        // Reading and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and brings another pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Benefit events = eventItem;
        // Bit 0x4 from invalidateAll lies inside the 0x6 mask, so a full invalidate also rebinds
        // the item views. With a null eventItem they get null texts, a null type and a layout that
        // is not clickable.
        long itemDirty = 6L & j;
        if (itemDirty != 0L && events != null) {
            eventType = events.eventType;
            title = events.title;
            eventEnable = events.eventEnable;
            subtitle = events.message;
        } else {
            eventType = null;
            eventEnable = false;
            subtitle = null;
            title = null;
        }
        if ((j & 0x4L) != 0L) {
            this.actionButton.setOnClickListener(this.callback2);
            this.bannerLayout.setOnClickListener(this.callback1);
        }
        if (itemDirty != 0L) {
            BindingAdapters.bindEventType(this.eventImage, eventType);
            this.eventLayout.setClickable(eventEnable);
            BindingAdapters.bindText(this.subtitleText, subtitle);
            BindingAdapters.bindText(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        EventViewModel model;
        Benefit item;
        switch (i) {
            case 1:
                model = this.eventViewModel;
                item = this.eventItem;
                if (model != null) {
                    model.selectEvent(item);
                }
                break;
            case 2:
                model = this.eventViewModel;
                item = this.eventItem;
                if (model != null) {
                    model.selectEvent(item);
                }
                break;
            default:
                break;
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
