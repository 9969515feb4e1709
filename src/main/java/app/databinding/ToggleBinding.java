/*
 * Binds a row of a button, an icon and a label from three inherited variables. selected picks
 * which of button and icon is shown, title sets the label, and the click listener reaches the
 * button through a reused ClickDelegate. invalidateAll sets bit 0x10, which every mask includes.
 * executeBindings takes and clears the flags under the lock and updates only the views whose mask
 * matches.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import com.callenia.run2gather.R;

public final class ToggleBinding extends ActionRowBinding {

  public ClickDelegate clickHandler;
  public long dirtyFlags = -1L;

  public ToggleBinding(View root) {
    // Four slots, 0 to 3, all found by binding tag: no included layouts and no id map.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null,
        null));
  }

  private ToggleBinding(View root, Object[] bindings) {
    super(null, root, (AppCompatButton) bindings[3],
        (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
    final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    this.actionButton.setTag(null);
    this.iconView.setTag(null);
    rootLayout.setTag(null);
    this.labelView.setTag(null);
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
    Boolean selected = this.mSelected;
    View.OnClickListener clickListener = this.mClickListener;
    java.lang.String title = this.mTitle;
    // 0x11 is bit 0x1 plus the full-rebind bit 0x10; a null selected unboxes to false.
    long selectedFlags = 0x11L & dirtyFlags;
    boolean selectedHidden = false;
    boolean selectedDynamicHidden = false;

    if (selectedFlags != 0) {

      selectedHidden = ViewDataBinding.safeUnbox(selected);

      // The button and icon always receive opposite flags, so their visibility is switched as a
      // pair.
      selectedDynamicHidden = !selectedHidden;
    }
    long clickListenerFlags = 0x14L & dirtyFlags;
    ClickDelegate clickHandler;
    // A null listener leaves clickHandler null, clearing the button's listener.
    if (clickListenerFlags != 0 && clickListener != null) {
      clickHandler = this.clickHandler;
      if (clickHandler == null) {
        clickHandler = new ClickDelegate(1);
        this.clickHandler = clickHandler;
      }
      clickHandler.delegate = clickListener;
    } else {
      clickHandler = null;
    }
    long titleFlags = dirtyFlags & 0x18L;
    if (clickListenerFlags != 0) {
      this.actionButton.setOnClickListener(clickHandler);
    }
    if (selectedFlags != 0) {
      BindingAdapters.setVisible(this.actionButton, selectedHidden);
      BindingAdapters.setVisible(this.iconView, selectedDynamicHidden);
    }
    if (titleFlags != 0) {
      BindingAdapters.setText(this.labelView, title);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x10 is in all three masks (0x11, 0x14, 0x18), so every view is rebound.
      dirtyFlags = 0x10L;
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
    // Nothing is registered for observation, so field changes never request a rebind.
    return false;
  }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
