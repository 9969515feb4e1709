/*
 * Shows one notice from NoticeViewModel.detailLive. The LiveData is observed in slot 0; a change
 * to its value sets bit 0x1 and requests a rebind. executeBindings then copies the notice's
 * detail, date and title strings into the three text views. Bit 0x8 is the full-rebind bit set by
 * invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.notice.NoticeViewModel;

import app.binding.BindingAdapters;
import app.data.model.Notice;

public final class NoticeItemBinding2 extends NoticeBindingBase {

    public long dirtyFlags = -1L;

    public NoticeItemBinding2(View view) {
        // No id table is needed: all four slots come from tagged views, and slot 0 is the root.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    // Receives the views mapped from the layout so they are looked up only once.
    private NoticeItemBinding2(View view, Object[] bindings) {
        // Slots 3, 1 and 2 go to the superclass in the order of its three text-view parameters.
        super(null, view, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (detailLive) is registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return localFieldHasActualData0((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean localFieldHasActualData0(LiveData detailLive, int fieldId) {
        // fieldId 0 marks a change of the LiveData value itself, which is the only change that
        // sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // localize variables for thread safety
        NoticeViewModel viewModel = this.viewModel;
        String viewModelDetailLiveGetValueDetail = null;
        String viewModelDetailLiveGetValueDate;
        String viewModelDetailLiveGetValueTitle;

        // 0xd covers the detail bit 0x1, bit 0x4 and the full-rebind bit 0x8.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData viewModelDetailLive = viewModel != null ? viewModel.detailLive : null;
            updateLiveDataRegistration(0, viewModelDetailLive);
            Notice viewModelDetailLiveGetValue = viewModelDetailLive != null ? (Notice) viewModelDetailLive.getValue() : null;
            // With no view model, no LiveData or a null Notice, all three strings stay null and
            // null is passed to each text view.
            if (viewModelDetailLiveGetValue != null) {
                viewModelDetailLiveGetValueDate = viewModelDetailLiveGetValue.date;
                viewModelDetailLiveGetValueTitle = viewModelDetailLiveGetValue.title;
                viewModelDetailLiveGetValueDetail = viewModelDetailLiveGetValue.detail;
            } else {
                viewModelDetailLiveGetValueDate = null;
                viewModelDetailLiveGetValueTitle = null;
            }
        } else {
            viewModelDetailLiveGetValueDate = null;
            viewModelDetailLiveGetValueTitle = null;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setText(this.titleText, viewModelDetailLiveGetValueDetail);
            BindingAdapters.setText(this.subtitleText, viewModelDetailLiveGetValueDate);
            BindingAdapters.setText(this.footerText, viewModelDetailLiveGetValueTitle);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
