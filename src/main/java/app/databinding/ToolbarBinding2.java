/*
 * Binds a layout holding a MaterialToolbar and a fragment container, setting the toolbar title
 * from the messages LiveData of the inherited BaseViewModel variable. A change to that LiveData
 * sets bit 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings takes and clears
 * the flags under the lock, re-registers the LiveData and writes the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.callenia.run2gather.R;
import com.google.android.material.appbar.MaterialToolbar;

import app.permission3.BaseViewModel;

public final class ToolbarBinding2 extends MyPageBinding3 {

  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    // The container has no binding tag, so it is found by id and stored at slot 2.
    viewIndexMap.put(R.id.container, 2);
  }

  public long dirtyFlags = -1L;

  public ToolbarBinding2(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 3, null,
        viewIndexMap));
  }

  private ToolbarBinding2(View root, Object[] bindings) {
    super(null, root, (MaterialToolbar) bindings[1]);
    final FragmentContainerView container = (FragmentContainerView) bindings[2];
    final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    toolbar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String messagesGet = null;
    BaseViewModel baseViewModel = this.mViewModel;

    // 0x7 covers the LiveData bit 0x1, bit 0x2 and the full-rebind bit 0x4, so any of them
    // re-reads messages.
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.lifecycle.MutableLiveData messages = baseViewModel != null ? baseViewModel.messages : null;
      // Slot 0 matches the single case in onFieldChange; a null LiveData drops the old observer.
      updateLiveDataRegistration(0, messages);

      messagesGet = (messages != null) ? (String) messages.getValue() : null;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Without a view model or value, null is passed as the title.
      this.toolbar.setTitle(messagesGet);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelMessages((LiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelMessages(LiveData viewModelMessages,
      int fieldId) {
    // Only fieldId 0, the id LiveData changes report, marks the title dirty.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
