/*
 * Binding for a two-button picture layout with no data expressions: the select and delete buttons
 * are found by id and given to ButtonPairBinding, and the dirty-flag methods only record whether
 * the single full-rebind bit is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.callenia.run2gather.R;

public final class PictureSelectBinding extends ButtonPairBinding {
   public static final SparseIntArray sViewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      sViewIds.put(R.id.btn_picture_select, 1);
      sViewIds.put(R.id.btn_picture_delete, 2);
   }

   public PictureSelectBinding(View root) {
      this(root, mapBindings(null, root, 3, null, sViewIds));
   }

   private PictureSelectBinding(View root, Object[] bindings) {
      // The delete button (slot 2) is passed before the select button (slot 1), so the
      // superclass's first button parameter receives delete.
      super(null, root, (Button)bindings[2], (Button)bindings[1]);
      this.dirtyFlags = -1L;
      ((LinearLayoutCompat)bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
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
         // Bit 1 is the only state; executeBindings clears it without writing to any view.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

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
