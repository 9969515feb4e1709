/*
 * Binds the banner layout, which has no expressions beyond one fixed attribute. The constructor
 * maps the root's views into a two-slot array and passes the container and the banner view to the
 * ContainerBinding base. It then tags the root with this binding and calls invalidateAll, which
 * sets the pending flags to 4 and requests a rebind. executeBindings takes and clears those flags
 * under the lock and, because 4 falls inside the 0x6 mask, makes the container not clickable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.R;

public final class BannerBinding extends ContainerBinding {

  /**
   * Gives each view without a binding tag its array slot: the banner view lands in bindings[1].
   */
  public static final SparseIntArray indexByViewId;

  static {
    indexByViewId = new SparseIntArray();
    indexByViewId.put(R.id.view_banner, 1);
  }

  public long dirtyFlags = -1L;

  public BannerBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, indexByViewId));
  }

  private BannerBinding(View root, Object[] bindings) {
    super(null,root,((LinearLayout) bindings[0]),((ConstraintLayout) bindings[1]));
    this.containerLinear.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.containerLinear.setClickable(false);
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
