/*
 * Binds a check-in reward dialog to an AttendViewModel. Four LiveData sources each have a dirty
 * bit that onFieldChange sets: rewardFlag, rewardMessage, currentPoint and attendEvent.
 * executeBindings takes and clears the bits, rereads only the changed sources, and updates only
 * the views tied to them, so one source change leaves the others untouched. A single check-in
 * callback posts a OneShotEvent to the model's checkInEvent. The constructor's invalidateAll
 * schedules the first full pass and the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.attend.AttendViewModel;

import analytics.AppUtils;
import app.api.OneShotEvent;
import app.data.model.AttendEventResponse;
import app.binding.BindingAdapters;
import callback.ClickCallback;
import callback.FarmClickHandler;

public final class DialogPointCompleteBindingImpl extends DialogPointCompleteBinding implements FarmClickHandler {
   /**
    * Slots 5 and 6 hold layout views with no binding; slots 0 to 4 are the root, the bound texts
    * and the button.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   // Pending rebind bits; -1 keeps everything dirty until the first bind.
   public long dirtyFlags = -1L;
   public final ClickCallback checkInCallback;

   static {
      VIEWS_WITH_IDS.put(R.id.iv_logo_complete, 5);
      VIEWS_WITH_IDS.put(R.id.tv_saving_point_suffix, 6);
   }

   public DialogPointCompleteBindingImpl(View view) {
      this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, VIEWS_WITH_IDS));
   }

   private DialogPointCompleteBindingImpl(View view, Object[] bindings) {
      super(view, (AppCompatButton) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[1], null);
      checkInButton.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      dayText.setTag(null);
      rewardText.setTag(null);
      streakText.setTag(null);
      view.setTag(R.id.dataBinding, this);
      checkInCallback = new ClickCallback(this, 1, 0);
      invalidateAll();
   }

   /**
    * Bits: 1 is rewardFlag, 2 rewardMessage, 4 currentPoint and 8 attendEvent; 16 is in every
    * source's mask, and 32 is the full rebind. Each mask is the source's bit plus 16 and 32, e.g.
    * 49 = 1 + 16 + 32.
    */
   @Override
   public final void executeBindings() {
      long flags;
      // Copying and clearing under the lock means a change arriving mid-pass sets a new bit for
      // the next pass.
      synchronized (this) {
         flags = dirtyFlags;
         dirtyFlags = 0L;
      }
      AttendViewModel model = viewModel;
      boolean rewardGone = false;
      String savingPoint = null;
      String rewardMessage;
      String currentPointText;
      if ((63L & flags) != 0L) {
         if ((flags & 49L) != 0L) {
            androidx.lifecycle.MutableLiveData flagData;
            if (model != null) {
               flagData = model.rewardFlag;
            } else {
               flagData = null;
            }
            // Slot 0 links this LiveData to onFieldChange's localFieldId 0. The other sources use
            // slots 1 to 3 in the same way.
            updateLiveDataRegistration(0, flagData);
            // safeUnbox turns a null Boolean into false, so a missing flag makes rewardGone true.
            // That value is then passed to setVisible for rewardText.
            rewardGone = !androidx.databinding.ViewDataBinding.safeUnbox(flagData != null ? (Boolean) flagData.getValue() : null);
         }

         if ((flags & 50L) != 0L) {
            androidx.lifecycle.MutableLiveData messageData;
            if (model != null) {
               messageData = model.rewardMessage;
            } else {
               messageData = null;
            }
            updateLiveDataRegistration(1, messageData);
            if (messageData != null) {
               rewardMessage = (String) messageData.getValue();
            } else {
               rewardMessage = null;
            }
         } else {
            rewardMessage = null;
         }

         if ((flags & 52L) != 0L) {
            androidx.lifecycle.MutableLiveData pointData;
            if (model != null) {
               pointData = model.currentPoint;
            } else {
               pointData = null;
            }
            updateLiveDataRegistration(2, pointData);
            // A null point unboxes to 0 and is formatted before it goes into the
            // attend_event_current_point string.
            String formattedPoint = AppUtils.formatNumber(
                  androidx.databinding.ViewDataBinding.safeUnbox(pointData != null ? (Integer) pointData.getValue() : null));
            currentPointText = dayText.getResources().getString(R.string.attend_event_current_point, formattedPoint);
         } else {
            currentPointText = null;
         }

         if ((flags & 56L) != 0L) {
            androidx.lifecycle.MutableLiveData eventData;
            if (model != null) {
               eventData = model.attendEvent;
            } else {
               eventData = null;
            }
            updateLiveDataRegistration(3, eventData);
            AttendEventResponse event = eventData != null ? (AttendEventResponse) eventData.getValue() : null;
            // A null event counts as 0 points, so the text reads "0P"; 150 points reads "150P".
            int lastSavingPoint = 0;
            if (event != null) {
               lastSavingPoint = event.lastSavingPoint;
            }
            savingPoint = lastSavingPoint + "P";
         }
      } else {
         savingPoint = null;
         currentPointText = null;
         rewardMessage = null;
      }

      // The listener is attached only on the full rebind from invalidateAll.
      if ((32L & flags) != 0L) {
         checkInButton.setOnClickListener(checkInCallback);
      }

      if ((flags & 52L) != 0L) {
         BindingAdapters.setText(dayText, currentPointText);
      }

      if ((50L & flags) != 0L) {
         BindingAdapters.setText(rewardText, rewardMessage);
      }

      // rewardText's text and its visibility follow separate bits, so a message change leaves
      // visibility alone and a flag change leaves the text alone.
      if ((49L & flags) != 0L) {
         BindingAdapters.setVisible(rewardText, rewardGone);
      }

      if ((flags & 56L) != 0L) {
         BindingAdapters.setText(streakText, savingPoint);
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
    * Bit 32 is in every mask (63, 49, 50, 52, 56), so the next pass refreshes all four sources and
    * the listener.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 32L;
      }
      requestRebind();
   }

   /**
    * localFieldId 0 to 3 map to bits 1, 2, 4 and 8. Only fieldId 0 marks a bit; other ids return
    * false.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               }
               LiveData data = (LiveData) object;
               if (fieldId == 0) {
                  synchronized (this) {
                     dirtyFlags |= 8L;
                     changed = true;
                  }
               }
               return changed;
            }
            LiveData data = (LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  dirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         LiveData data = (LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               dirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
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

   /**
    * Only one callback exists, so sourceId is not checked. Without a model, the tap is dropped.
    */
   @Override
   public final void onClick(int sourceId) {
      AttendViewModel model = viewModel;
      if (model != null) {
         model.checkInEvent.setValue(new OneShotEvent(Boolean.TRUE));
      }
   }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
