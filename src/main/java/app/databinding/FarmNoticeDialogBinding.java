/*
 * Binds the farm notice dialog to FarmNoticeViewModel. On a full rebind, it attaches the close
 * click to rootLayout and stops the user from swiping noticePager. Whenever noticeHasMore changes,
 * onFieldChange marks bit 0, and executeBindings shows rootLayout only when there are no more
 * notices. Clicking rootLayout publishes a OneShotEvent on the view model's mutableNoticeError.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BindingAdapters;
import app.api.OneShotEvent;
import callback.ClickHandler;
import callback.ClickListener;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.farm.dialog.FarmNoticeViewModel;

public final class FarmNoticeDialogBinding extends FarmNoticeBinding implements ClickHandler {
   /**
    * Puts three untagged views at slots 3–5; the constructor casts them but keeps them in no
    * field.
    */
   public static final SparseIntArray sViewIds = new SparseIntArray();
   public final ClickListener closeClickListener;
   public long dirtyFlags;

   static {
      sViewIds.put(R.id.cl_dialog_top, 3);
      sViewIds.put(R.id.iv_line, 4);
      sViewIds.put(R.id.tv_title, 5);
   }

   public FarmNoticeDialogBinding(View root) {
      this(root, mapBindings(null, root, 6, null, sViewIds));
   }

   private FarmNoticeDialogBinding(View root, Object[] bindings) {
      super(null, root, (ConstraintLayout)bindings[1], (ViewPager2)bindings[2]);
      // Overwritten by invalidateAll at the end of the constructor.
      this.dirtyFlags = -1L;
      ConstraintLayout dialogTop = (ConstraintLayout)bindings[3];
      AppCompatImageView lineImage = (AppCompatImageView)bindings[4];
      AppCompatTextView titleText = (AppCompatTextView)bindings[5];
      this.rootLayout.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.noticePager.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Source id 1; onClick does not check the id because this is the only clickable view.
      this.closeClickListener = new ClickListener(this, 1, 0);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Taking and clearing the bits under the lock keeps any change made during the rebind for
      // the next pass.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      FarmNoticeViewModel viewmodel = this.viewModel;
      // bit 0: noticeHasMore, bit 5: view model, bit 6: full rebind
      long hasMoreFlags = dirtyFlags & 97L;
      boolean noMoreNotices;
      if (hasMoreFlags != 0L) {
         MutableLiveData hasMoreState;
         if(viewmodel != null) {
            hasMoreState = viewmodel.noticeHasMore;
         } else {
            hasMoreState = null;
         }

         this.updateLiveDataRegistration(0, hasMoreState);
         // A null or missing noticeHasMore counts as false, so noMoreNotices becomes true and
         // rootLayout is shown.
         noMoreNotices = !safeUnbox(hasMoreState != null ? (Boolean)hasMoreState.getValue() : null);
      } else {
         noMoreNotices = false;
      }

      if((dirtyFlags & 64L) != 0L) {
         this.rootLayout.setOnClickListener(this.closeClickListener);
         // With user input off, the pager moves only when code sets its page.
         this.noticePager.setUserInputEnabled(false);
      }

      if(hasMoreFlags != 0L) {
         BindingAdapters.setVisible(this.rootLayout, noMoreNotices);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 64 alone passes both the listener mask 64 and the 97 mask, so one full rebind sets the
         // listener and the visibility.
         this.dirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only registration 0, noticeHasMore, exists; its whole-value change (fieldId 0) sets bit 0
      // and returns true so a rebind is scheduled.
      if (localFieldId != 0) {
         return false;
      }
      LiveData hasMoreState = (LiveData)object;
      if (fieldId != 0) {
         return false;
      }
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      return true;
   }

   @Override
   public final void onClick(int sourceId) {
      // With no view model, the click is dropped.
      FarmNoticeViewModel viewmodel = this.viewModel;
      if(viewmodel != null) {
         viewmodel.mutableNoticeError.setValue(new OneShotEvent(Boolean.TRUE));
      }

   }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
