/*
 * Binds the farm attendance dialog: seven day slots, each with an image, a text and a layout, plus
 * an attend button, all driven by the farm status LiveData. executeBindings reads attendances,
 * attendCount and canAttend from the current status value. It fills each slot from the matching
 * list entry and shows a slot's layout only while attendCount is below that slot's number. It then
 * enables and labels the button from canAttend, and wraps the button's click listener in a reused
 * ClickDelegate. Changes arrive through onFieldChange and invalidateAll as dirty bits, which
 * executeBindings clears under the lock before it updates views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.farm.model.FarmAttendance;
import app.farm.model.FarmStatusResponse;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.farm.FarmViewModel;

import app.binding.BindingAdapters;
import binders.FarmBindingAdapters;

import java.util.List;

public final class FarmAttendBinding extends FarmFragmentBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Created on the first bind that has a listener and reused afterwards; only its delegate is
     * swapped.
     */
    public ClickDelegate mListenerImpl;
    /**
     * Dirty bits: 1 marks a change in the farm status LiveData and 8 a full rebind. The masks
     * below also test bits 2 and 4, while bits 16 and 32 are only added to the local copy in
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id and placed in slots 23 to 39 of the
        // 40-slot array; the bound views take the lower slots.
        sViewsWithIds.put(R.id.cl_dialog_top, 23);
        sViewsWithIds.put(R.id.tv_title, 24);
        sViewsWithIds.put(R.id.bg_attend_status, 25);
        sViewsWithIds.put(R.id.bg_attend_1, 26);
        sViewsWithIds.put(R.id.tv_title_1, 27);
        sViewsWithIds.put(R.id.bg_attend_2, 28);
        sViewsWithIds.put(R.id.tv_title_2, 29);
        sViewsWithIds.put(R.id.bg_attend_3, 30);
        sViewsWithIds.put(R.id.tv_title_3, 31);
        sViewsWithIds.put(R.id.bg_attend_4, 32);
        sViewsWithIds.put(R.id.tv_title_4, 33);
        sViewsWithIds.put(R.id.bg_attend_5, 34);
        sViewsWithIds.put(R.id.tv_title_5, 35);
        sViewsWithIds.put(R.id.bg_attend_6, 36);
        sViewsWithIds.put(R.id.tv_title_6, 37);
        sViewsWithIds.put(R.id.bg_attend_7, 38);
        sViewsWithIds.put(R.id.tv_title_7, 39);
    }

    public FarmAttendBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 40, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private FarmAttendBinding(View view, Object[] bindings) {
        // Slot 22 is the attend button. Slots 1 to 21 hold each day's image, text and layout in
        // groups of three (day 1 is 1, 2, 3; day 2 is 4, 5, 6), and slot 0 is the root, which is
        // only untagged.
        super((Object) null, view, (AppCompatButton) bindings[22], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[19], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[20], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[21]);
        this.btnAttend.setTag((Object) null);
        this.ivAttend1.setTag((Object) null);
        this.ivAttend2.setTag((Object) null);
        this.ivAttend3.setTag((Object) null);
        this.ivAttend4.setTag((Object) null);
        this.ivAttend5.setTag((Object) null);
        this.ivAttend6.setTag((Object) null);
        this.ivAttend7.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.tvAttend1.setTag((Object) null);
        this.tvAttend2.setTag((Object) null);
        this.tvAttend3.setTag((Object) null);
        this.tvAttend4.setTag((Object) null);
        this.tvAttend5.setTag((Object) null);
        this.tvAttend6.setTag((Object) null);
        this.tvAttend7.setTag((Object) null);
        this.layoutAttend1.setTag((Object) null);
        this.layoutAttend2.setTag((Object) null);
        this.layoutAttend3.setTag((Object) null);
        this.layoutAttend4.setTag((Object) null);
        this.layoutAttend5.setTag((Object) null);
        this.layoutAttend6.setTag((Object) null);
        this.layoutAttend7.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means changes made during this pass trigger
        // another one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FarmViewModel farmViewModel = this.mViewModel;
        View.OnClickListener onClickListener = this.clickListener;
        // 11 is 1 | 2 | 8: the status LiveData, bit 2 and a full rebind.
        long statusFlags = dirtyFlags & 11;
        boolean notAttended1;
        boolean notAttended2;
        boolean notAttended3;
        boolean notAttended4;
        boolean notAttended5;
        boolean notAttended6;
        boolean notAttended7;
        boolean canAttend;
        String str;
        FarmAttendance attendance1;
        FarmAttendance attendance2;
        FarmAttendance attendance3;
        FarmAttendance attendance4;
        FarmAttendance attendance5;
        FarmAttendance attendance6;
        FarmAttendance attendance7;
        if (statusFlags != 0) {
            androidx.lifecycle.MutableLiveData liveData = farmViewModel != null ? farmViewModel.farmStatus : null;
            // Slot 0 watches the current LiveData, and its changes come back through onFieldChange
            // with localFieldId 0.
            updateLiveDataRegistration(0, liveData);
            FarmStatusResponse value = liveData != null ? (FarmStatusResponse) liveData.getValue() : null;
            List list;
            int attendCount;
            // With no status value, the button is disabled, attendCount is 0, so every layout
            // shows, and every slot gets a null attendance.
            if (value != null) {
                list = value.attendances;
                attendCount = value.attendCount;
                canAttend = value.canAttend;
            } else {
                canAttend = false;
                attendCount = 0;
                list = null;
            }
            if (statusFlags != 0) {
                // Records which side of canAttend was taken (32 for true, 16 for false) in the
                // local copy only, since the field was already cleared.
                dirtyFlags |= canAttend ? 32 : 16;
            }
            // getFromList returns null for an index past the end, so a list of 5 entries leaves
            // days 6 and 7 null.
            if (list != null) {
                attendance3 = (FarmAttendance) ViewDataBinding.getFromList(list, 2);
                attendance7 = (FarmAttendance) ViewDataBinding.getFromList(list, 6);
                attendance6 = (FarmAttendance) ViewDataBinding.getFromList(list, 5);
                attendance2 = (FarmAttendance) ViewDataBinding.getFromList(list, 1);
                attendance5 = (FarmAttendance) ViewDataBinding.getFromList(list, 4);
                attendance1 = (FarmAttendance) ViewDataBinding.getFromList(list, 0);
                attendance4 = (FarmAttendance) ViewDataBinding.getFromList(list, 3);
            } else {
                attendance4 = null;
                attendance3 = null;
                attendance7 = null;
                attendance6 = null;
                attendance2 = null;
                attendance5 = null;
                attendance1 = null;
            }
            // A day's layout shows while fewer days than its number are attended; for example,
            // attendCount 3 hides layouts 1 to 3 and shows 4 to 7.
            notAttended4 = attendCount < 4;
            notAttended1 = attendCount < 1;
            notAttended5 = attendCount < 5;
            notAttended2 = attendCount < 2;
            notAttended6 = attendCount < 6;
            notAttended3 = attendCount < 3;
            notAttended7 = attendCount < 7;
            // The button shows the attend action while attending is possible and the completed
            // text otherwise.
            if (canAttend) {
                str = this.btnAttend.getResources().getString(R.string.action_farm_attend);
            } else {
                str = this.btnAttend.getResources().getString(R.string.action_farm_attend_complete);
            }
        } else {
            notAttended2 = false;
            notAttended6 = false;
            notAttended4 = false;
            notAttended7 = false;
            canAttend = false;
            notAttended5 = false;
            notAttended3 = false;
            notAttended1 = false;
            str = null;
            attendance4 = null;
            attendance3 = null;
            attendance7 = null;
            attendance6 = null;
            attendance2 = null;
            attendance5 = null;
            attendance1 = null;
        }
        // 12 is 4 | 8, so bit 4 or a full rebind refreshes the button's listener.
        long listenerFlags = dirtyFlags & 12;
        ClickDelegate clickDelegate;
        // Without a listener, the button gets null, which clears any earlier listener. Otherwise
        // the single ClickDelegate, built with 2, takes the current listener as its delegate.
        if (listenerFlags != 0 && onClickListener != null) {
            clickDelegate = this.mListenerImpl;
            if (clickDelegate == null) {
                clickDelegate = new ClickDelegate(2);
                this.mListenerImpl = clickDelegate;
            }
            clickDelegate.delegate = onClickListener;
        } else {
            clickDelegate = null;
        }
        // Each of the seven days runs through the same three adapters with its own attendance and
        // visibility flag.
        if ((dirtyFlags & 11) != 0) {
            this.btnAttend.setEnabled(canAttend);
            BindingAdapters.setText(this.btnAttend, str);
            FarmBindingAdapters.setAttendImage(this.ivAttend1, attendance1);
            FarmBindingAdapters.setAttendImage(this.ivAttend2, attendance2);
            FarmBindingAdapters.setAttendImage(this.ivAttend3, attendance3);
            FarmBindingAdapters.setAttendImage(this.ivAttend4, attendance4);
            FarmBindingAdapters.setAttendImage(this.ivAttend5, attendance5);
            FarmBindingAdapters.setAttendImage(this.ivAttend6, attendance6);
            FarmBindingAdapters.setAttendImage(this.ivAttend7, attendance7);
            FarmBindingAdapters.setAttendText(this.tvAttend1, attendance1);
            FarmBindingAdapters.setAttendText(this.tvAttend2, attendance2);
            FarmBindingAdapters.setAttendText(this.tvAttend3, attendance3);
            FarmBindingAdapters.setAttendText(this.tvAttend4, attendance4);
            FarmBindingAdapters.setAttendText(this.tvAttend5, attendance5);
            FarmBindingAdapters.setAttendText(this.tvAttend6, attendance6);
            FarmBindingAdapters.setAttendText(this.tvAttend7, attendance7);
            BindingAdapters.setVisible(this.layoutAttend1, notAttended1);
            BindingAdapters.setVisible(this.layoutAttend2, notAttended2);
            BindingAdapters.setVisible(this.layoutAttend3, notAttended3);
            BindingAdapters.setVisible(this.layoutAttend4, notAttended4);
            BindingAdapters.setVisible(this.layoutAttend5, notAttended5);
            BindingAdapters.setVisible(this.layoutAttend6, notAttended6);
            BindingAdapters.setVisible(this.layoutAttend7, notAttended7);
        }
        if (listenerFlags != 0) {
            this.btnAttend.setOnClickListener(clickDelegate);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks 11 and 12, so a full rebind refreshes the status views and
            // the button listener.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the farm status LiveData, with fieldId 0 marks the binding dirty; every
        // other call reports the change as unhandled.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
