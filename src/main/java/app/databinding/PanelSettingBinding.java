/*
 * Binds the panel settings screen to a MyPanelSettingViewModel: five buttons each open one
 * settings target, and a group of views is shown only to users who are not guests. The constructor
 * maps fourteen view slots, creates one ClickListener for each callback id from 1 to 5, and calls
 * invalidateAll, which sets pending bit 0x8. On that full pass executeBindings attaches the
 * listeners. On a full pass or a change of the observed isGuest LiveData (bit 0x1) it recomputes
 * the group's visibility. onClick turns each callback id into a selectPanel call with the matching
 * PanelTarget.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import app.ui.panelsetting.PanelTarget;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.my.panel.MyPanelSettingViewModel;

public final class PanelSettingBinding extends MyPanelSettingBinding implements ClickHandler {

  /**
   * Slots 7 to 13 are for views without binding tags; the root, the buttons and the group in slots
   * 0 to 6 are placed by their tags.
   */
  public static final SparseIntArray indexByViewId;

  static {
    indexByViewId = new SparseIntArray();
    indexByViewId.put(R.id.line_change_info, 7);
    indexByViewId.put(R.id.tv_invite, 8);
    indexByViewId.put(R.id.iv_invite, 9);
    indexByViewId.put(R.id.line_invite, 10);
    indexByViewId.put(R.id.line_terms, 11);
    indexByViewId.put(R.id.line_policy, 12);
    indexByViewId.put(R.id.line_signout, 13);
  }

  public final ClickListener policyClickListener;

  public final ClickListener inviteClickListener;

  public final ClickListener changeInfoClickListener;

  public final ClickListener panelOutClickListener;

  public final ClickListener termsClickListener;

  /**
   * 0x1 means isGuest changed and 0x8 means rebind everything. The value is all ones until the
   * constructor's invalidateAll replaces it with 8.
   */
  public long dirtyFlags = -1L;

  public PanelSettingBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 14, null, indexByViewId));
  }

  private PanelSettingBinding(View root, Object[] bindings) {
    super(null,root,((AppCompatButton) bindings[2]),((AppCompatButton) bindings[1]),((AppCompatButton) bindings[5]),((AppCompatButton) bindings[4]),((AppCompatButton) bindings[3]),((View) bindings[7]),((View) bindings[10]),((View) bindings[12]),((View) bindings[13]),((View) bindings[11]),((Group) bindings[6]));
    this.panelButton1.setTag(null);
    this.panelButton2.setTag(null);
    this.panelButton3.setTag(null);
    this.panelButton4.setTag(null);
    this.panelButton5.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.panelGroup.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Callback ids: 1 change info, 2 invite, 3 terms, 4 policy, 5 panel out; onClick switches on
    // these numbers.
    this.policyClickListener = new ClickListener(this, 4, 0);
    this.inviteClickListener = new ClickListener(this, 2, 0);
    this.changeInfoClickListener = new ClickListener(this, 1, 0);
    this.panelOutClickListener = new ClickListener(this, 5, 0);
    this.termsClickListener = new ClickListener(this, 3, 0);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    final long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final MyPanelSettingViewModel panelSettingViewModel = this.panelSettingViewModel;
    boolean loggedIn_safeUnbox0 = false;
    // 13 is 0x8, 0x4 and 0x1 together, so this runs on a full rebind or an isGuest change.
    if ((dirtyFlags & 13L) != 0) {
      final MutableLiveData<Boolean> panelSettingViewModelIsGuest = panelSettingViewModel != null ? panelSettingViewModel.isGuest : null;
      // Observes isGuest under local field id 0, so a new value reaches onFieldChange, sets bit
      // 0x1 and leads to another pass.
      updateLiveDataRegistration(0, panelSettingViewModelIsGuest);
      // Visible means not a guest. A null view model, LiveData or value unboxes isGuest to false,
      // so the group is shown; isGuest true hides it.
      loggedIn_safeUnbox0 = safeUnbox(!safeUnbox(panelSettingViewModelIsGuest != null ? panelSettingViewModelIsGuest.getValue() : null));
    }

    // panelButton1 opens invite, panelButton2 change info, panelButton3 panel out, panelButton4
    // policy and panelButton5 terms. Wired only on a full rebind, because the listeners never
    // change.
    if ((dirtyFlags & 8L) != 0L) {
      this.panelButton1.setOnClickListener(this.inviteClickListener);
      this.panelButton2.setOnClickListener(this.changeInfoClickListener);
      this.panelButton3.setOnClickListener(this.panelOutClickListener);
      this.panelButton4.setOnClickListener(this.policyClickListener);
      this.panelButton5.setOnClickListener(this.termsClickListener);
    }

    if ((dirtyFlags & 13L) != 0) {
      BindingAdapters.setVisible(this.panelGroup, loggedIn_safeUnbox0);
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
      dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field id 0, isGuest, is observed; any other id reports no change.
    switch (localFieldId) {
    case 0: {
      return onChangePanelSettingViewModelIsGuest((LiveData<Boolean>) object, fieldId);
    }
    }
    return false;
  }

  private boolean onChangePanelSettingViewModelIsGuest(LiveData<Boolean> PanelSettingViewModelIsGuest,
      int fieldId) {
    // Returning true makes the base class schedule a rebind with bit 0x1 set.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(int callbackId) {
    // Each case reads the view model at click time, so with none set the click does nothing; ids
    // outside 1 to 5 match no case.
    switch(callbackId) {
      case 1: {
        MyPanelSettingViewModel panelSettingViewModel = this.panelSettingViewModel;
        boolean panelSettingViewModelJavaLangObjectNull;
        panelSettingViewModelJavaLangObjectNull = (panelSettingViewModel) != (null);
        if (panelSettingViewModelJavaLangObjectNull) {
          panelSettingViewModel.selectPanel(PanelTarget.CHANGE_INFO);
        }
        break;
      }
      case 2: {
        MyPanelSettingViewModel panelSettingViewModel = this.panelSettingViewModel;
        boolean panelSettingViewModelJavaLangObjectNull;
        panelSettingViewModelJavaLangObjectNull = (panelSettingViewModel) != (null);
        if (panelSettingViewModelJavaLangObjectNull) {
          panelSettingViewModel.selectPanel(PanelTarget.PANEL_INVITE);
        }
        break;
      }
      case 3: {
        MyPanelSettingViewModel panelSettingViewModel = this.panelSettingViewModel;
        boolean panelSettingViewModelJavaLangObjectNull;
        panelSettingViewModelJavaLangObjectNull = (panelSettingViewModel) != (null);
        if (panelSettingViewModelJavaLangObjectNull) {
          panelSettingViewModel.selectPanel(PanelTarget.TERMS);
        }
        break;
      }
      case 4: {
        MyPanelSettingViewModel panelSettingViewModel = this.panelSettingViewModel;
        boolean panelSettingViewModelJavaLangObjectNull;
        panelSettingViewModelJavaLangObjectNull = (panelSettingViewModel) != (null);
        if (panelSettingViewModelJavaLangObjectNull) {
          panelSettingViewModel.selectPanel(PanelTarget.POLICY);
        }
        break;
      }
      case 5: {
        MyPanelSettingViewModel panelSettingViewModel = this.panelSettingViewModel;
        boolean panelSettingViewModelJavaLangObjectNull;
        panelSettingViewModelJavaLangObjectNull = (panelSettingViewModel) != (null);
        if (panelSettingViewModelJavaLangObjectNull) {
          panelSettingViewModel.selectPanel(PanelTarget.PANEL_OUT);
        }
        break;
      }
    }
  }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
