/*
 * Shows a farm notice. It reads the FarmNotice held in FarmNoticeViewModel's noticeLoading
 * LiveData and writes its content, date and title into three text views. onFieldChange sets bit 1
 * when that LiveData changes, and invalidateAll sets bit 4. executeBindings rereads the notice
 * whenever any of bits 1, 2 or 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.farm.dialog.FarmNoticeViewModel;

import app.farm.model.FarmNotice;
import app.binding.BindingAdapters;

public final class FarmNoticeBinding3 extends FarmNoticeBinding2 {
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   // Pending rebind bits; -1 keeps everything dirty until the first bind.
   public long dirtyFlags = -1L;

   static {
      VIEWS_WITH_IDS.put(R.id.iv_notice_logo, 4);
   }

   /**
    * Five slots: 0 is the root, 1 to 3 are the bound texts, and 4 is the logo listed in
    * VIEWS_WITH_IDS.
    */
   public FarmNoticeBinding3(View view) {
      this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, VIEWS_WITH_IDS));
   }

   private FarmNoticeBinding3(View view, Object[] bindings) {
      super(null, view, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      titleText.setTag(null);
      messageText.setTag(null);
      confirmText.setTag(null);
      view.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = dirtyFlags;
         dirtyFlags = 0L;
      }
      FarmNoticeViewModel model = viewModel;
      long changed = flags & 7L;
      String content = null;
      String date;
      String title;
      if (changed != 0L) {
         androidx.lifecycle.MutableLiveData noticeData;
         if (model != null) {
            noticeData = model.noticeLoading;
         } else {
            noticeData = null;
         }
         // Slot 0 links noticeLoading to onFieldChange. With no model, null is passed, which drops
         // the link.
         updateLiveDataRegistration(0, noticeData);
         FarmNotice notice;
         if (noticeData != null) {
            notice = (FarmNotice) noticeData.getValue();
         } else {
            notice = null;
         }
         // A null notice writes null into all three views; content keeps its initial null.
         if (notice != null) {
            title = notice.title;
            content = notice.content;
            date = notice.date;
         } else {
            date = null;
            title = null;
         }
      } else {
         date = null;
         title = null;
      }

      if (changed != 0L) {
         // Fields land in these views: content in titleText, date in messageText and title in
         // confirmText.
         BindingAdapters.setText(titleText, content);
         BindingAdapters.setText(messageText, date);
         BindingAdapters.setText(confirmText, title);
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

   /**
    * Bit 4 is in the mask 7, so a full rebind rereads the notice.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 4L;
      }
      requestRebind();
   }

   /**
    * Only slot 0 with fieldId 0 sets bit 1; anything else returns false.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      LiveData data = (LiveData) object;
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
