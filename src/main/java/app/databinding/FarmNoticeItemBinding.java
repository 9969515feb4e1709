/*
 * Binds one farm notice row: the row shows an item icon, a character thumbnail, a type marker and
 * a message built from the notice, and a tap on the row reports the notice to the list's view
 * model. Callers assign the notice through setNotice, which marks bit 0x2 dirty and requests a
 * rebind, while invalidateAll, called once at construction, marks bit 0x4. executeBindings takes
 * and clears the dirty bits under the lock. It redraws the views when bit 0x2 or 0x4 is set and
 * attaches the row's click listener only on 0x4. onClick reads the notice and view model fields at
 * tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.farm.dialog.FarmNoticeViewModel;

import app.api.OneShotEvent;
import app.farm.model.FarmNotice;
import text.StringUtils;
import app.binding.BindingAdapters;
import callback.ClickCallback;
import callback.FarmClickHandler;

public final class FarmNoticeItemBinding extends FarmNoticeBinding6 implements FarmClickHandler {
    public long mDirtyFlags;
    public final android.widget.LinearLayout mboundView4;
    public final ClickCallback mboundView41;
    /**
     * Maps view ids that carry no binding expression to slots 5 to 7 of the eight-slot array that
     * mapBindings fills; mapBindings fills the other slots from the layout.
     */
    public static final SparseIntArray viewIdMap;
    public FarmNoticeItemBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIdMap));
    }
    private FarmNoticeItemBinding(final View                                                   root,
                                     Object[]                                   bindings) {
        // Slot 0 is the row layout, kept below as mboundView4. Slot 5 (cl_thumb) is not passed to
        // the superclass and is reached only through typeFView.
        super((Object)null, root, (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        // This value is overwritten by invalidateAll at the end of this constructor, so the first
        // rebind sees only bit 0x4.
        mDirtyFlags = -1L;
        this.typeImage.setTag(null);
        this.itemIcon.setTag(null);
        this.characterImage.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[0];
        this.mboundView4.setTag(null);
        this.noticeText.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the data binding library
        // find this binding again from the view.
        root.setTag(R.id.dataBinding, this);
        // Created once and attached to the row when bit 0x4 is processed, so a rebind for a new
        // notice keeps the same listener object.
        mboundView41 = new ClickCallback(this, 1, 0);
        typeIView = characterImage;
        typeIExtraView = rightIcon;
        typeAView = bottomIcon;
        typeFView = (View) bindings[5];
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.farm.model.FarmNotice noticeHandler = this.noticeHandler;
        boolean noticeTypeNotF = false;
        int noticeCharacter = 0;

        // Mask 0x6 covers both a new notice (0x2) and a full invalidation (0x4). A null type
        // counts as not "F", so the type marker is then shown.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String noticeType = null;

                if (noticeHandler != null) {
                    noticeType = noticeHandler.type;
                    noticeCharacter = noticeHandler.character;
                }

            // read !noticeHandler.type.equals("F")
            noticeTypeNotF = !"F".equals(noticeType);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setVisible(this.typeImage, noticeTypeNotF);

            // item icon: water or fertilizer
            String itemType = noticeHandler.itemType;
            // Only "W" and "F" set an icon; any other item type makes no call, so the icon keeps
            // whatever image it already had.
            if ("W".equals(itemType)) {
                this.itemIcon.setImageResource(R.drawable.farm_icon_water);
            } else if ("F".equals(itemType)) {
                this.itemIcon.setImageResource(R.drawable.farm_icon_fertilizer);
            }

            // character thumbnail
            if (noticeCharacter == 1) {
                this.characterImage.setImageResource(R.drawable.farm_my_page_toyoyo_48px);
            } else if (noticeCharacter == 2) {
                this.characterImage.setImageResource(R.drawable.farm_my_page_armadillo_48px);
            }

            // notice text depends on the notice type
            String type = noticeHandler.type;
            String message;
            // Example: type "A" with item type "W" and amount 3 fills the admin water string with
            // 3, and type "I" fills the friend water string with the friend's nickname. An unknown
            // type, or an admin notice with another item type, shows an empty message.
            if ("F".equals(type)) {
                message = noticeHandler.message;
            } else if ("A".equals(type)) {
                String adminItemType = noticeHandler.itemType;
                int amount = noticeHandler.amount;
                if ("W".equals(adminItemType)) {
                    String format = this.noticeText.getResources().getString(R.string.farm_notice_admin_water);
                    message = StringUtils.format(new Object[]{amount}, 1, format, "format(...)");
                } else if ("F".equals(adminItemType)) {
                    String format = this.noticeText.getResources().getString(R.string.farm_notice_admin_fertilizer);
                    message = StringUtils.format(new Object[]{amount}, 1, format, "format(...)");
                } else {
                    message = "";
                }
            } else if ("I".equals(type)) {
                String format = this.noticeText.getResources().getString(R.string.farm_friend_notice_water);
                message = StringUtils.format(new Object[]{noticeHandler.friendNickname}, 1, format, "format(...)");
            } else {
                message = "";
            }
            this.noticeText.setText(message);
        }
        // The listener reads the notice only when tapped, so it needs attaching only on a full
        // invalidation, not on every notice change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mboundView41);
        }
    }
    @Override
    public final void onClick(int sourceId) {
        app.farm.model.FarmNotice noticeHandler = this.noticeHandler;
        com.callenia.run2gather.ui.farm.dialog.FarmNoticeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the tap does nothing. With one, selectedNotice is set before
        // noticeClickEvent, so an observer of the event can already read the selection.
        if (viewModelJavaLangObjectNull) {

            viewModel.selectedNotice.setValue(noticeHandler);
            viewModel.noticeClickEvent.setValue(new OneShotEvent(noticeHandler));
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false because the row registers no observable fields; rebinds come from setNotice
     * and invalidateAll.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_thumb, 5);
        viewIdMap.put(R.id.iv_friend_frame, 6);
        viewIdMap.put(R.id.iv_notice_thumbnail, 7);
    }

    /** The list's view model, which a tap on the row opens the notice in (onClick). */
    public void setViewModel(FarmNoticeViewModel viewModel) {
        // No dirty bit or rebind is needed here, because onClick reads this field when the row is
        // tapped.
        this.viewModel = viewModel;
    }

    /** The notice the row shows; bit 0x2 rebinds the row's views. */
    public void setNotice(FarmNotice notice) {
        this.noticeHandler = notice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
