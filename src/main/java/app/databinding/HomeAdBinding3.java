/*
 * Binds an ad popup layout to the AdPopup item and HomeAdViewModel held by the superclass. The
 * constructor maps five views and calls invalidateAll, which sets bit 0x4 and schedules a pass.
 * executeBindings then shows the card or the scroll view according to the item's type, loads the
 * image URL, sets the title and attaches the click listeners. Both listener ids lead onClick to
 * post a OneShotEvent with the current item to clickEvent.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.dialog.HomeAdViewModel;
import app.api.OneShotEvent;
import app.data.model.AdPopup;
import app.binding.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;

public final class HomeAdBinding3 extends HomeAdBinding2
        implements ClickHandler {

    public static final int close = 1;
    public static final int container = 2;

    /**
     * Pending bits, read and written under synchronized (this); the value is -1 until the
     * constructor's invalidateAll sets 0x4.
     */
    public long dirtyFlags = -1L;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    public final ClickListener containerListener;
    public final ClickListener closeListener;

    public HomeAdBinding3(View root) {
        // Five slots: 0 is the root LinearLayoutCompat, and 1 to 4 are the card, image, scroll
        // view and title.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, null));
    }

    private HomeAdBinding3(View root, Object[] bindings) {
        super(null, root, (CardView) bindings[1], (AppCompatImageView) bindings[2],
                (NestedScrollView) bindings[3], (AppCompatTextView) bindings[4]);

        adCard.setTag(null);
        adImage.setTag(null);
        mboundView0 = (LinearLayoutCompat) bindings[0];
        mboundView0.setTag(null);
        adScroll.setTag(null);
        adTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        containerListener = new ClickListener(this, close, 0);
        closeListener = new ClickListener(this, container, 0);
        // Runs after the listeners are created because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both checks in executeBindings, since 0x4 & 0x5 is nonzero, so it
            // refreshes content and listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a change marked during the pass
        // sets fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AdPopup adPopupItem = this.adItem;
        boolean adPopupItemTypeTEquals = false;
        String adPopupItemType = null;
        String adPopupItemUrl = null;
        boolean adPopUpTypeI = false;
        String adPopupItemTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves URL, title and type null; a null type gives false to both
            // setVisible calls.
            if (adPopupItem != null) {
                adPopupItemUrl = adPopupItem.url;
                adPopupItemTitle = adPopupItem.noticeTitle;
                adPopupItemType = adPopupItem.type;
            }

            // Type "T" gives the card true and the scroll view false, and "I" does the reverse;
            // any other value gives both false.
            if (adPopupItemType != null) {
                adPopUpTypeI = adPopupItemType.equals("I");
                adPopupItemTypeTEquals = adPopupItemType.equals("T");
            }

        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVisible(this.adCard, adPopupItemTypeTEquals);
            BindingAdapters.loadImage(this.adImage, adPopupItemUrl);
            BindingAdapters.setVisible(this.adScroll, adPopUpTypeI);
            BindingAdapters.setText(this.adTitle, adPopupItemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(containerListener);
            this.adTitle.setOnClickListener(closeListener);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // The item and view model are read at click time; without a view model the click is
        // dropped, and a null item is wrapped as is.
        switch (sourceId) {
            case close: {
                AdPopup adPopupItem = this.adItem;
                HomeAdViewModel homeAdViewModel = this.homeAdViewModel;

                if (homeAdViewModel != null) {
                    homeAdViewModel.clickEvent.setValue(new OneShotEvent(adPopupItem));
                }
                break;
            }
            case container: {
                AdPopup adPopupItem = this.adItem;
                HomeAdViewModel homeAdViewModel = this.homeAdViewModel;

                if (homeAdViewModel != null) {
                    homeAdViewModel.clickEvent.setValue(new OneShotEvent(adPopupItem));
                }
                break;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
