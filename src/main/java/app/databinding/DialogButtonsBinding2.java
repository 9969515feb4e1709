/*
 * Binds a two-button dialog's views to a Dialog2 item and routes its button taps to a
 * DialogViewModel. executeBindings copies and clears the dirty bits, then acts when bit 1 or the
 * full-rebind bit 4 is set. It reads all six text fields, picks the confirm button's color and
 * background by whether right is null, and sets texts and gone states. Bit 4 alone also attaches
 * the two click callbacks. No LiveData is observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.dialog.DialogViewModel;

import app.api.Dialog2;
import app.dialog.Alignment;
import app.binding.BindingAdapters;
import callback.ClickCallback;
import callback.FarmClickHandler;
import graphics.DrawableUtils;

public final class DialogButtonsBinding2 extends DialogBinding2 implements FarmClickHandler {
   // Pending rebind bits; -1 keeps everything dirty until the first bind.
   public long dirtyFlags = -1L;
   public final ClickCallback confirmCallback;
   public final ClickCallback cancelCallback;

   /**
    * Seven slots and no id map: every view in this layout is a bound view.
    */
   public DialogButtonsBinding2(View view) {
      this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, null));
   }

   private DialogButtonsBinding2(View view, Object[] bindings) {
      super(null, view, (AppCompatButton) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4],
            (AppCompatButton) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
      // The layout tags that mapBindings used to find these views are cleared now that the fields
      // hold them.
      confirmButton.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      titleText.setTag(null);
      messageText.setTag(null);
      cancelButton.setTag(null);
      subtitleText.setTag(null);
      extraText.setTag(null);
      view.setTag(R.id.dataBinding, this);
      // Ids 1 (confirm) and 2 (cancel) are the values onClick switches on.
      confirmCallback = new ClickCallback(this, 1, 0);
      cancelCallback = new ClickCallback(this, 2, 0);
      invalidateAll();
   }

   /**
    * Bits 1 and 4 (mask 5) drive texts and styling; bit 4 alone drives listener attachment.
    */
   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = dirtyFlags;
         dirtyFlags = 0L;
      }
      Dialog2 dialogData = this.item;
      long changed = flags & 5L;
      String title = null;
      Drawable background = null;
      int textColor = 0;
      String right;
      String message;
      String subMessage;
      String subTitle;
      String left;
      boolean subTitleMissing;
      boolean titleMissing;
      boolean subMessageMissing;
      boolean rightMissing;
      // With neither bit 1 nor bit 4 set, background and textColor keep null and 0. These defaults
      // never reach the views, because the update block below uses the same mask.
      if (changed != 0L) {
         if (dialogData != null) {
            title = dialogData.title;
            right = dialogData.right;
            message = dialogData.message;
            subMessage = dialogData.subMessage;
            subTitle = dialogData.subTitle;
            left = dialogData.left;
         } else {
            left = null;
            right = null;
            message = null;
            subMessage = null;
            subTitle = null;
         }
         // Each "missing" flag is true when its field is null. It is passed to setGone
         // for the view that shows that field.
         titleMissing = title == null;
         rightMissing = right == null;
         subMessageMissing = subMessage == null;
         subTitleMissing = subTitle == null;
         if (changed != 0L) {
            long withColor;
            long withDrawable;
            if (rightMissing) {
               withColor = flags | 16L;
               withDrawable = 64L;
            } else {
               withColor = flags | 8L;
               withDrawable = 32L;
            }
            flags = withColor | withDrawable;
         }
         // A missing right text gives white text on the pink background; otherwise
         // text_dialog_black on gray. Example: a dialog with only left set shows confirm as white
         // on pink and passes true to setGone for cancelButton.
         textColor = androidx.databinding.ViewDataBinding.getColorFromResource(confirmButton, rightMissing ? R.color.white : R.color.text_dialog_black);
         background = rightMissing
               ? DrawableUtils.getDrawable(confirmButton.getContext(), R.drawable.bg_round_pink_2state)
               : DrawableUtils.getDrawable(confirmButton.getContext(), R.drawable.bg_round_gray_2state);
      } else {
         left = null;
         title = null;
         right = null;
         message = null;
         subMessage = null;
         subTitle = null;
         subMessageMissing = false;
         rightMissing = false;
         titleMissing = false;
         subTitleMissing = false;
      }

      // Fields land in these views: left on confirmButton, right on cancelButton, message in
      // titleText, subMessage in messageText, title in subtitleText and subTitle in extraText.
      if ((5L & flags) != 0L) {
         confirmButton.setBackground(background);
         BindingAdapters.setText(confirmButton, left);
         confirmButton.setTextColor(textColor);
         BindingAdapters.setText(titleText, message);
         BindingAdapters.setText(messageText, subMessage);
         BindingAdapters.setGone(messageText, subMessageMissing);
         BindingAdapters.setText(cancelButton, right);
         BindingAdapters.setGone(cancelButton, rightMissing);
         BindingAdapters.setText(subtitleText, title);
         BindingAdapters.setGone(subtitleText, titleMissing);
         BindingAdapters.setText(extraText, subTitle);
         BindingAdapters.setGone(extraText, subTitleMissing);
      }

      // Listeners are attached only on a full rebind, which only invalidateAll requests.
      if ((flags & 4L) != 0L) {
         confirmButton.setOnClickListener(confirmCallback);
         cancelButton.setOnClickListener(cancelCallback);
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

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 4L;
      }
      requestRebind();
   }

   /**
    * Confirm (id 1) navigates LEFT and cancel (id 2) navigates RIGHT, matching the left and right
    * texts on those buttons. Without a view model, a tap does nothing.
    */
   @Override
   public final void onClick(int sourceId) {
      if (sourceId != 1) {
         if (sourceId == 2) {
            DialogViewModel model = viewModel;
            if (model != null) {
               model.navigate(Alignment.RIGHT);
            }
         }
      } else {
         DialogViewModel model = viewModel;
         if (model != null) {
            model.navigate(Alignment.LEFT);
         }
      }
   }

   /**
    * Nothing is registered as an observable here, so no source change can mark this binding dirty.
    */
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
