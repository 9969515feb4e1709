/*
 * Binds the challenge address dialog's views to ChallengeAddressDialogViewModel. The constructor
 * finds the views with mapBindings, clears their binding tags and requests a full rebind.
 * executeBindings then reads six LiveData fields of the view model and writes text, errors and
 * visibility to the views. It also registers each LiveData it reads, so later changes reach
 * onFieldChange, which only sets a bit in dirtyFlags; the next executeBindings reapplies just the
 * views whose bits are set. Button clicks come back through onClick, which publishes OneShotEvent
 * values or an error string on the view model.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;
import app.api.OneShotEvent;
import app.bridge.TaggedWrapper;
import callback.ClickHandler;
import callback.ClickListener;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.dialog.ChallengeAddressDialogViewModel;
import com.callenia.run2gather.ui.widget.ErrorEditText;

public final class ChallengeAddressDialogBinding2 extends ChallengeAddressDialogBinding implements ClickHandler {
   /**
    * Maps three layout ids that carry no binding tag to slots 12–14 of the array mapBindings
    * fills; the tagged views take slots 0–11.
    */
   public static final SparseIntArray sViewIds = new SparseIntArray();
   public final ClickListener cancelClickListener;
   /**
    * Handed to BindingAdapters.setTextListener for editAddress on each full rebind.
    */
   public final TaggedWrapper layoutClickListener;
   /**
    * Bit set of pending work, read and reset under this object's lock; the meaning of each bit is
    * noted in executeBindings.
    */
   public long dirtyFlags;
   public final ClickListener confirmClickListener;
   public final ClickListener searchClickListener;
   public final AppCompatTextView textTitle;
   public final AppCompatButton buttonConfirm;
   public final AppCompatButton buttonAgree;
   public final AppCompatTextView textError;
   public final View viewDivider;
   public final AppCompatButton buttonSearch;
   public final AppCompatTextView textGuide;
   public final AppCompatTextView textGuideSecond;

   static {
      sViewIds.put(R.id.dialog_title, 12);
      sViewIds.put(R.id.img_popup_challenge_address_search, 13);
      sViewIds.put(R.id.cb_recent_address, 14);
   }

   public ChallengeAddressDialogBinding2(View root) {
      // 15 is the slot count: the twelve tagged views plus the three entries of sViewIds.
      this(root, mapBindings(null, root, 15, null, sViewIds));
   }

   private ChallengeAddressDialogBinding2(View root, Object[] bindings) {
      // Slots 14, 12, 7, 4 and 5 go to the superclass constructor; the remaining views are kept in
      // this class's own fields below.
      super(null, root, (CheckBox)bindings[14], (AppCompatTextView)bindings[12], (ErrorEditText)bindings[7], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[5]);
      this.layoutClickListener = new TaggedWrapper(this, 17);
      // Marks everything dirty until invalidateAll, at the end of the constructor, narrows it to
      // the full-rebind bit.
      this.dirtyFlags = -1L;
      ImageView searchImage = (ImageView)bindings[13];
      // Clears the binding tag mapBindings used to locate the view; each bound view below is
      // cleared the same way.
      this.editAddress.setTag(null);
      ((LinearLayoutCompat)bindings[0]).setTag(null);
      this.textTitle = (AppCompatTextView)bindings[1];
      this.textTitle.setTag(null);
      this.buttonConfirm = (AppCompatButton)bindings[10];
      this.buttonConfirm.setTag(null);
      this.buttonAgree = (AppCompatButton)bindings[11];
      this.buttonAgree.setTag(null);
      this.textError = (AppCompatTextView)bindings[2];
      this.textError.setTag(null);
      this.viewDivider = (View)bindings[3];
      this.viewDivider.setTag(null);
      this.buttonSearch = (AppCompatButton)bindings[6];
      this.buttonSearch.setTag(null);
      this.textGuide = (AppCompatTextView)bindings[8];
      this.textGuide.setTag(null);
      this.textGuideSecond = (AppCompatTextView)bindings[9];
      this.textGuideSecond.setTag(null);
      this.cancelText.setTag(null);
      this.confirmText.setTag(null);
      // Lets a later lookup from the root view find this binding object.
      root.setTag(R.id.dataBinding, this);
      // Source ids 1–3 are the cases onClick switches on; the third argument is 0 for all three
      // listeners.
      this.cancelClickListener = new ClickListener(this, 2, 0);
      this.confirmClickListener = new ClickListener(this, 3, 0);
      this.searchClickListener = new ClickListener(this, 1, 0);
      // Sets dirtyFlags to the full-rebind bit and schedules executeBindings.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Takes the pending bits and resets them under the lock, so a change that arrives during the
      // rebind sets fresh bits for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Read once; a null view model leaves every value null or false, and those defaults are
      // still written to the views.
      ChallengeAddressDialogViewModel viewmodel = this.viewModel;
      String memoValue;
      String firstNameValue;
      String lastNameValue;
      String addressLineValue;
      boolean sending;
      String messageText;
      String guideText;
      String agreeText;
      boolean notSending;
      // bits 0-5 mark the view model's LiveData fields, bit 6 the view model, bit 7 a full rebind;
      // the higher bits record which resource strings were chosen
      stateBindings: {
         // Masks 0xc2, 0xc4, 0xc8, 0xd0 and 0xe1 each combine one LiveData bit with the view-model
         // and full-rebind bits 0xc0, so every field is re-read when the view model or the whole
         // binding changes.
         if ((dirtyFlags & 0xffL) != 0L) {
            if ((dirtyFlags & 0xc2L) != 0L) {
               MutableLiveData memoState;
               if (viewmodel != null) {
                  memoState = viewmodel.memoState;
               } else {
                  memoState = null;
               }
               // Registering under local id 1 makes later changes of memoState arrive in
               // onFieldChange case 1 and set bit 0x2; registering null drops any earlier
               // registration for that id.
               this.updateLiveDataRegistration(1, memoState);
               if (memoState != null) {
                  memoValue = (String)memoState.getValue();
               } else {
                  memoValue = null;
               }
            } else {
               memoValue = null;
            }

            if ((dirtyFlags & 0xc4L) != 0L) {
               MutableLiveData firstNameState;
               if (viewmodel != null) {
                  firstNameState = viewmodel.firstNameState;
               } else {
                  firstNameState = null;
               }
               this.updateLiveDataRegistration(2, firstNameState);
               if (firstNameState != null) {
                  firstNameValue = (String)firstNameState.getValue();
               } else {
                  firstNameValue = null;
               }
            } else {
               firstNameValue = null;
            }

            if ((dirtyFlags & 0xc8L) != 0L) {
               MutableLiveData lastName;
               if (viewmodel != null) {
                  lastName = viewmodel.lastName;
               } else {
                  lastName = null;
               }
               this.updateLiveDataRegistration(3, lastName);
               if (lastName != null) {
                  lastNameValue = (String)lastName.getValue();
               } else {
                  lastNameValue = null;
               }
            } else {
               lastNameValue = null;
            }

            if ((dirtyFlags & 0xd0L) != 0L) {
               MutableLiveData addressLineState;
               if (viewmodel != null) {
                  addressLineState = viewmodel.addressLineState;
               } else {
                  addressLineState = null;
               }
               this.updateLiveDataRegistration(4, addressLineState);
               if (addressLineState != null) {
                  addressLineValue = (String)addressLineState.getValue();
               } else {
                  addressLineValue = null;
               }
            } else {
               addressLineValue = null;
            }

            if ((dirtyFlags & 0xe1L) != 0L) {
               MutableLiveData sendingState;
               if (viewmodel != null) {
                  sendingState = viewmodel.sendingState;
               } else {
                  sendingState = null;
               }
               this.updateLiveDataRegistration(5, sendingState);
               // safeUnbox turns a missing or null value into false, so an absent sendingState
               // counts as not sending.
               sending = safeUnbox(sendingState != null ? (Boolean)sendingState.getValue() : null);
               if ((dirtyFlags & 0xe0L) != 0L) {
                  if (sending) {
                     // Bits above 0xff only record which branch was taken; of them, only 0x1000 is
                     // tested later, to decide whether the phone-number guide is needed.
                     dirtyFlags = dirtyFlags | 0x200L | 0x800L | 131072L;
                  } else {
                     dirtyFlags = dirtyFlags | 0x100L | 0x400L | 65536L;
                  }
               }

               if ((dirtyFlags & 0xe1L) != 0L) {
                  if (sending) {
                     // 0x1000 (not sending) is what later causes the phone-number LiveData to be
                     // read and registered; when sending, it stays clear and that LiveData is
                     // skipped in this pass.
                     dirtyFlags |= 0x2000L;
                  } else {
                     dirtyFlags |= 0x1000L;
                  }
               }

               if ((dirtyFlags & 0xe0L) != 0L) {
                  // Example: sending true gives the change message, the change guide and the
                  // confirm label; false gives the plain message, the plain guide and the agree
                  // label.
                  messageText = this.cancelText.getResources().getString(sending ? R.string.dialog_address_change_message : R.string.dialog_address_message);
                  guideText = sending ? this.textGuide.getResources().getString(R.string.dialog_address_change_guide)
                        : this.textGuide.getResources().getString(R.string.dialog_address_guide);
                  boolean notSendingRaw = !sending;
                  agreeText = this.buttonAgree.getResources().getString(sending ? R.string.action_confirm : R.string.action_agree);
                  notSending = safeUnbox(notSendingRaw);
                  // Leaves the block with the four computed values. Every other path falls through
                  // to the null and false defaults below, and none of those paths has an 0xe0 bit
                  // set, so the defaults are never written to the views that use them.
                  break stateBindings;
               }
            } else {
               sending = false;
            }
         } else {
            memoValue = null;
            firstNameValue = null;
            addressLineValue = null;
            lastNameValue = null;
            sending = false;
         }

         agreeText = null;
         messageText = null;
         guideText = null;
         notSending = false;
      }

      // Nonzero only when the sending state was read as false in this pass.
      long guideFlags = dirtyFlags & 0x1000L;
      String secondGuideText;
      if (guideFlags != 0L) {
         MutableLiveData phoneNumberState;
         if (viewmodel != null) {
            phoneNumberState = viewmodel.phoneNumberState;
         } else {
            phoneNumberState = null;
         }
         this.updateLiveDataRegistration(0, phoneNumberState);
         boolean hasPhoneNumber = safeUnbox(phoneNumberState != null ? (Boolean)phoneNumberState.getValue() : null);
         if (guideFlags != 0L) {
            // Records the phone-number branch; like the other high bits it is not tested again.
            dirtyFlags |= hasPhoneNumber ? 32768L : 16384L;
         }

         Resources resources;
         int guideId;
         // hasPhoneNumber true picks dialog_address_guide_3; false or absent picks
         // dialog_address_guide_2.
         if (hasPhoneNumber) {
            resources = this.textGuideSecond.getResources();
            guideId = R.string.dialog_address_guide_3;
         } else {
            resources = this.textGuideSecond.getResources();
            guideId = R.string.dialog_address_guide_2;
         }
         secondGuideText = resources.getString(guideId);
      } else {
         secondGuideText = null;
      }

      // Reuses the sending mask. When it is set and sending is true, the change guide replaces the
      // null left above; when sending is false, the phone-number text stays. When the mask is
      // clear, nothing is written to textGuideSecond.
      long secondGuideFlags = dirtyFlags & 0xe1L;
      if (secondGuideFlags != 0L) {
         if (sending) {
            secondGuideText = this.textGuideSecond.getResources().getString(R.string.dialog_address_change_guide_2);
         }
      } else {
         secondGuideText = null;
      }

      // Each write below is gated by the same mask that produced its value, so a value left null
      // because its bit was clear is never written.
      if ((dirtyFlags & 0xc8L) != 0L) {
         BindingAdapters.setText(this.editAddress, lastNameValue);
      }

      // Listeners are attached only on a full rebind because the listener objects are final and
      // never change.
      if ((dirtyFlags & 0x80L) != 0L) {
         BindingAdapters.setTextListener(this.editAddress, this.layoutClickListener);
         this.buttonConfirm.setOnClickListener(this.cancelClickListener);
         this.buttonAgree.setOnClickListener(this.confirmClickListener);
         this.buttonSearch.setOnClickListener(this.searchClickListener);
      }

      if ((dirtyFlags & 0xd0L) != 0L) {
         BindingAdapters.setError(this.editAddress, addressLineValue);
      }

      // Not sending shows textTitle and textError and hides viewDivider; sending does the reverse.
      if ((dirtyFlags & 0xe0L) != 0L) {
         BindingAdapters.setVisible(this.textTitle, notSending);
         BindingAdapters.setText(this.buttonAgree, agreeText);
         BindingAdapters.setVisible(this.textError, notSending);
         BindingAdapters.setVisible(this.viewDivider, sending);
         BindingAdapters.setText(this.textGuide, guideText);
         BindingAdapters.setText(this.cancelText, messageText);
      }

      if ((dirtyFlags & 0xc2L) != 0L) {
         // memoState's value is the text of textError, whose visibility is set above from the
         // sending state.
         BindingAdapters.setText(this.textError, memoValue);
      }

      if (secondGuideFlags != 0L) {
         BindingAdapters.setText(this.textGuideSecond, secondGuideText);
      }

      if ((dirtyFlags & 0xc4L) != 0L) {
         BindingAdapters.setText(this.confirmText, firstNameValue);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // True while some bit has not yet been consumed by executeBindings.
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
         // Replaces any pending bits rather than adding to them; 0x80 alone passes every mask in
         // executeBindings, because each mask includes it.
         this.dirtyFlags = 128L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0: {
         LiveData phoneNumberState = (LiveData)object;
         if (fieldId != 0) {
            return false;
         }
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         return true;
      }
      case 1: {
         LiveData memoState = (LiveData)object;
         if (fieldId != 0) {
            return false;
         }
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
         return true;
      }
      case 2: {
         LiveData firstNameState = (LiveData)object;
         if (fieldId != 0) {
            return false;
         }
         synchronized (this) {
            this.dirtyFlags |= 4L;
         }
         return true;
      }
      case 3: {
         MutableLiveData lastName = (MutableLiveData)object;
         if (fieldId != 0) {
            return false;
         }
         synchronized (this) {
            this.dirtyFlags |= 8L;
         }
         return true;
      }
      case 4: {
         LiveData addressLineState = (LiveData)object;
         if (fieldId != 0) {
            return false;
         }
         synchronized (this) {
            this.dirtyFlags |= 0x10L;
         }
         return true;
      }
      case 5: {
         LiveData sendingState = (LiveData)object;
         if (fieldId != 0) {
            return false;
         }
         synchronized (this) {
            this.dirtyFlags |= 0x20L;
         }
         return true;
      }
      default:
         return false;
      }
   }

   @Override
   public final void onClick(int sourceId) {
      ChallengeAddressDialogViewModel viewmodel;
      // Source 1 posts a OneShotEvent on memo and source 2 on phoneNumber; with no view model, the
      // click does nothing.
      switch(sourceId) {
      case 1:
         viewmodel = this.viewModel;
         if(viewmodel != null) {
            viewmodel.memo.setValue(new OneShotEvent(Boolean.TRUE));
            return;
         }
         break;
      case 2:
         viewmodel = this.viewModel;
         if(viewmodel != null) {
            viewmodel.phoneNumber.setValue(new OneShotEvent(Boolean.TRUE));
            return;
         }
         break;
      // Source 3 checks that firstNameState and lastName both hold non-empty text. Example: first
      // name present but lastName empty sets addressLine to dialog_address_error and posts no
      // event; both present posts a OneShotEvent on postalCode.
      case 3:
         viewmodel = this.viewModel;
         if(viewmodel != null) {
            boolean valid = false;
            CharSequence firstNameValue = (CharSequence)viewmodel.firstNameState.getValue();
            if(firstNameValue != null && firstNameValue.length() != 0) {
               CharSequence lastNameValue = (CharSequence)viewmodel.lastName.getValue();
               if(lastNameValue != null && lastNameValue.length() != 0) {
                  valid = true;
               } else {
                  viewmodel.addressLine.setValue(viewmodel.repository.getString(R.string.dialog_address_error));
               }
            } else {
               viewmodel.addressLine.setValue(viewmodel.repository.getString(R.string.dialog_address_error));
            }

            if(valid) {
               viewmodel.postalCode.setValue(new OneShotEvent(Boolean.TRUE));
               return;
            }
         }
      }

   }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
