/*
 * Binding for a layout holding a TabLayout and a ViewPager2 with no data expressions: both views
 * are found by id and handed to the superclass, and the dirty-flag methods only track whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.callenia.run2gather.R;
import com.google.android.material.tabs.TabLayout;

public final class ChallengeTabBinding extends ViewPagerTabBinding {
   /**
    * Places the tab and pager ids in slots 1 and 2; slot 0 is the root layout.
    */
   public static final SparseIntArray sViewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      sViewIds.put(R.id.tab_challenge, 1);
      sViewIds.put(R.id.pager_challenge, 2);
   }

   public ChallengeTabBinding(View root) {
      this(root, mapBindings(null, root, 3, null, sViewIds));
   }

   private ChallengeTabBinding(View root, Object[] bindings) {
      super(null, root, (ViewPager2)bindings[2], (TabLayout)bindings[1]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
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
         // Bit 4 is the only bit this class uses; hasPendingBindings reports it until
         // executeBindings runs.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No LiveData is registered, so there is no field whose change could need a rebind.
      return false;
   }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
