/*
 * Binds the friend tab screen, which has no expressions. The constructor maps the tab_friend and
 * pager_friend views by id into slots 1 and 2, passes the pager and the tabs to the
 * ViewPagerTabsBinding base, clears the root's tag and calls invalidateAll, which sets the pending
 * flags to 4. executeBindings only clears the flags, so hasPendingBindings stays false from then
 * until the next invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.callenia.run2gather.R;
import com.google.android.material.tabs.TabLayout;

public final class FriendTabBinding extends ViewPagerTabsBinding {

  /**
   * These two views are placed by id; the root ConstraintLayout in slot 0 is placed by its binding
   * tag.
   */
  public static final SparseIntArray indexByViewId;

  static {
    indexByViewId = new SparseIntArray();
    indexByViewId.put(R.id.tab_friend, 1);
    indexByViewId.put(R.id.pager_friend, 2);
  }

  public long dirtyFlags = -1L;

  public FriendTabBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, indexByViewId));
  }

  private FriendTabBinding(View root, Object[] bindings) {
    super(null,root,((ViewPager2) bindings[2]),((TabLayout) bindings[1]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4;
    }
    requestRebind();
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
