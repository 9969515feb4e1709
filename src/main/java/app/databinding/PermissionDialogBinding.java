/*
 * Binds the permission dialog to a DialogType and a DialogViewModel. The type decides which of two
 * permission layouts and the scroll area are visible, and the positive and negative buttons send
 * LEFT or RIGHT to the view model. No LiveData is observed and onFieldChange accepts nothing, so
 * only the full-rebind bit 8 and bit 2 drive executeBindings. A full pass wires the buttons and
 * hides the generic icon, title and message; either bit recomputes the layouts' visibility from
 * the type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.dialog.DialogViewModel;

import app.binding.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import app.dialog.Alignment;
import app.dialog.DialogType;

public final class PermissionDialogBinding extends DialogBinding implements ClickHandler {

    /**
     * Id 1 lets onClick tell the positive button's clicks from the negative one's.
     */
    public final ClickListener allowListener;

    public final ClickListener denyListener;

    /**
     * Primary and secondary blocks of permission rows; their visibility depends only on the dialog
     * type.
     */
    public final ConstraintLayout primaryLayout;
    public final ConstraintLayout secondaryLayout;

    /**
     * Bits 8 and 2 arrive from outside; bits 16 to 512 are set only inside executeBindings to
     * record which type branch was taken.
     */
    public long mDirtyFlags;

    /**
     * Slots 9 to 34 are views with no binding logic; slot 33 is also handed to the superclass.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.logo, 9);
        VIEW_IDS.put(R.id.guide, 10);
        VIEW_IDS.put(R.id.detail, 11);
        VIEW_IDS.put(R.id.iv_contact, 12);
        VIEW_IDS.put(R.id.tv_contact, 13);
        VIEW_IDS.put(R.id.tv_contact_msg, 14);
        VIEW_IDS.put(R.id.iv_phone, 15);
        VIEW_IDS.put(R.id.tv_phone, 16);
        VIEW_IDS.put(R.id.iv_phone_msg, 17);
        VIEW_IDS.put(R.id.iv_step, 18);
        VIEW_IDS.put(R.id.tv_step, 19);
        VIEW_IDS.put(R.id.tv_step_msg, 20);
        VIEW_IDS.put(R.id.iv_location, 21);
        VIEW_IDS.put(R.id.tv_location, 22);
        VIEW_IDS.put(R.id.tv_location_msg, 23);
        VIEW_IDS.put(R.id.iv_media, 24);
        VIEW_IDS.put(R.id.tv_media, 25);
        VIEW_IDS.put(R.id.tv_media_msg, 26);
        VIEW_IDS.put(R.id.iv_mic, 27);
        VIEW_IDS.put(R.id.tv_mic, 28);
        VIEW_IDS.put(R.id.tv_mic_msg, 29);
        VIEW_IDS.put(R.id.iv_ble, 30);
        VIEW_IDS.put(R.id.tv_ble, 31);
        VIEW_IDS.put(R.id.tv_ble_msg, 32);
        VIEW_IDS.put(R.id.txt_permission_2, 33);
        VIEW_IDS.put(R.id.textView34, 34);
    }

    public PermissionDialogBinding(View view) {
        // Maps all 35 view slots in one walk of the tree.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 35, null, VIEW_IDS));
    }

    // The bound views are mapped once and handed on to the superclass.
    private PermissionDialogBinding(View view, Object[] objArr) {
        super(null, view, (AppCompatButton) objArr[7], (AppCompatButton) objArr[8], (AppCompatImageView) objArr[2], (ScrollView) objArr[1], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[4], (View) objArr[33]);
        // Narrowed to 8 by invalidateAll below, which still runs every step because both masks in
        // executeBindings include 8.
        this.mDirtyFlags = -1L;
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.dialogIcon.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.primaryLayout = (ConstraintLayout) objArr[5];
        this.primaryLayout.setTag(null);
        this.secondaryLayout = (ConstraintLayout) objArr[6];
        this.secondaryLayout.setTag(null);
        this.dialogScroll.setTag(null);
        this.dialogTitleText.setTag(null);
        this.dialogMessageText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        allowListener = new ClickListener(this, 1, 0);
        denyListener = new ClickListener(this, 2, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean z;
        boolean isVisible;
        boolean isExpanded;
        boolean isCollapsed;
        long j;
        long j2;
        long j3;
        long j4;
        boolean z2;
        synchronized (this) {
            j3 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DialogType dialogType = this.dialogData;
        // 10 is bit 8 or bit 2; with neither set the type is not read and every visibility flag
        // stays false.
        long j5 = j3 & 10;
        if (j5 != 0) {
            if (dialogType == DialogType.PERMISSION_RECORD) {
                z = true;
            } else {
                z = false;
            }
            z2 = dialogType == DialogType.PERMISSION;
            if (j5 != 0) {
                if (z) {
                    // 512 marks PERMISSION_RECORD and 256 any other type; likewise 32 with 128
                    // marks PERMISSION and 16 with 64 the rest. Example: for PERMISSION_BLE
                    // neither test holds, so 256 and 64 are set.
                    j4 = j3 | 512;
                } else {
                    j4 = j3 | 256;
                }
                j3 = j4;
            }
            if ((j3 & 10) != 0) {
                if (z2) {
                    j = j3 | 32;
                    j2 = 128;
                } else {
                    j = j3 | 16;
                    j2 = 64;
                }
                j3 = j | j2;
            }
        } else {
            z = false;
            z2 = false;
        }
        long j6 = j3 & 10;
        // 320 is 256 | 64. The type cannot be both RECORD and PERMISSION, so one of these bits is
        // set whenever the type was read, and the test then reduces to the type being
        // PERMISSION_BLE.
        boolean isBle = (j3 & 320) != 0 && dialogType == DialogType.PERMISSION_BLE;
        if (j6 != 0) {
            // Per type: PERMISSION shows primary, secondary and the scroll. PERMISSION_RECORD shows
            // secondary and the scroll. PERMISSION_BLE shows primary and the scroll. Any other type,
            // or null, hides all three. The scroll holds the permission rows.
            isVisible = z2 || isBle;
            isExpanded = z2 || z;
            isCollapsed = z || z2 || isBle;
        } else {
            isCollapsed = false;
            isExpanded = false;
            isVisible = false;
        }
        // Full pass only: the buttons get their listeners, and the generic icon, title and message
        // views are hidden for this dialog.
        if ((j3 & 8) != 0) {
            this.positiveButton.setOnClickListener(this.allowListener);
            this.negativeButton.setOnClickListener(this.denyListener);
            BindingAdapters.setVisible(this.dialogIcon, false);
            BindingAdapters.setVisible(this.dialogTitleText, false);
            BindingAdapters.setVisible(this.dialogMessageText, false);
        }
        // j6 is a subset of j3, so this holds exactly when j6 is non-zero.
        if ((j3 & j6) != 0) {
            BindingAdapters.setVisible(this.primaryLayout, isVisible);
            BindingAdapters.setVisible(this.secondaryLayout, isExpanded);
            BindingAdapters.setVisible(this.dialogScroll, isCollapsed);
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
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so nothing here ever asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }


    @Override
    public final void onClick(int id) {
        // The positive button (id 1) sends LEFT and the negative one (id 2) sends RIGHT; other ids
        // and a missing view model are ignored.
        if (id == 1) {
            DialogViewModel dialogViewModel = this.dialogViewModel;
            if (dialogViewModel != null) {
                dialogViewModel.navigate(Alignment.LEFT);
            }
        } else if (id == 2) {
            DialogViewModel dialogViewModel2 = this.dialogViewModel;
            if (dialogViewModel2 != null) {
                dialogViewModel2.navigate(Alignment.RIGHT);
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
