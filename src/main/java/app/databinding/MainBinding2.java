/*
 * Concrete data binding for the main screen that observes four LiveData values of MainViewModel
 * and maps them onto the bottom radio group and the toolbar. onFieldChange marks one dirty bit per
 * value. executeBindings snapshots and clears those bits under the lock, reads only the marked
 * values and writes only the matching views. Five click callbacks and a checked-change callback
 * are built in the constructor and attached on a full rebind. Clicks come back through onClick,
 * which asks the view model to navigate to one target.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.MainViewModel;
import com.google.android.material.appbar.MaterialToolbar;

import app.binding.BindingAdapters;
import app.bridge.TaggedWrapper;
import callback.ClickCallback;
import callback.FarmClickHandler;
import app.main.tasks.NavTarget;

public final class MainBinding2 extends MainBinding
implements FarmClickHandler {

  /**
   * Gives four views that have no binding expressions fixed slots 8 to 11 in the 12-entry array
   * that mapBindings returns.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public final ClickCallback eventClickListener;

  public final ClickCallback farmClickListener;

  public final ClickCallback challengeClickListener;

  public final ClickCallback shopClickListener;

  public final ClickCallback homeClickListener;

  /**
   * Passed as the radio group's inverse listener, so it is notified each time the checked button
   * changes.
   */
  public final TaggedWrapper checkedChangeCallback = new TaggedWrapper(this, 16);

  // Bits 0x1-0x8 mark the observed LiveData fields, 0x20 requests a full rebind.
  public long dirtyFlags;

  static {
      VIEW_ID_MAP.put(R.id.container, 8);
      VIEW_ID_MAP.put(R.id.bg_advertise, 9);
      VIEW_ID_MAP.put(R.id.tv_guide, 10);
      VIEW_ID_MAP.put(R.id.bg_player, 11);
    }

  public MainBinding2(View view) {
    // mapBindings returns 12 slots: tagged views at their binding index, and the VIEW_ID_MAP views
    // at slots 8 to 11.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 12, null, VIEW_ID_MAP));
  }

  private MainBinding2(
          View view, Object[] objects) {
    // Slot 0 is the ConstraintLayout root, which is only untagged. The other slots go to the
    // superclass in its parameter order.
    super(null, view, (ConstraintLayout) objects[9],
    (RelativeLayout) objects[11],
    (RadioButton) objects[4],
    (RadioButton) objects[6],
    (RadioButton) objects[7],
    (RadioGroup) objects[2],
    (RadioButton) objects[3],
    (RadioButton) objects[5],
    (MaterialToolbar) objects[1],
    (AppCompatTextView) objects[10]);
    this.dirtyFlags = -1;
    ((ConstraintLayout) objects[0]).setTag(null);
    this.radioFirst.setTag(null);
    this.radioSecond.setTag(null);
    this.radioThird.setTag(null);
    this.radioGroup.setTag(null);
    this.radioFourth.setTag(null);
    this.radioFifth.setTag(null);
    this.toolbar.setTag(null);
    // Lets DataBindingUtil.getBinding recover this binding from the root view.
    view.setTag(R.id.dataBinding, this);
    // listeners
    this.eventClickListener = new ClickCallback(this, 4, 0);
    this.challengeClickListener = new ClickCallback(this, 2, 0);
    this.farmClickListener = new ClickCallback(this, 5, 0);
    this.shopClickListener = new ClickCallback(this, 3, 0);
    this.homeClickListener = new ClickCallback(this, 1, 0);
    // Invalidate all
    this.invalidateAll();
  }

  /**
   * Value bits: 0x1 hideNavigation, 0x2 title, 0x4 hideToolbar, 0x8 selectedNavId. Every value
   * mask also holds 0x10 and 0x20. Each value is read and its observer re-registered in the slot
   * matching its bit's position only when its mask hits.
   */
  @Override
  public final void executeBindings() {
      long localDirtyFlags;
      // Snapshotting and zeroing under the lock keeps any bit set during this pass for the next
      // one.
      synchronized(this) {
          localDirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }
      final MainViewModel localViewModel = this.viewModel;
      boolean radioGroupVisible;
      String localViewModelTitle;
      boolean toolbarVisible;
      int checkedNavId;

      if ((localDirtyFlags & 0x3fL) != 0) {

              if ((localDirtyFlags & 0x31L) != 0) {
                      androidx.lifecycle.MutableLiveData localViewModelHideNavigation;
                      if (localViewModel != null) {
                              localViewModelHideNavigation = localViewModel.hideNavigation;
                      } else {
                              localViewModelHideNavigation = null;
                      }
                      updateLiveDataRegistration(0, localViewModelHideNavigation);
                      // safeUnbox maps a missing Boolean to false, so an unset hideNavigation
                      // leaves the group visible and true hides it.
                      radioGroupVisible = !androidx.databinding.ViewDataBinding.safeUnbox(localViewModelHideNavigation != null ? (Boolean) localViewModelHideNavigation.getValue() : null);
              } else {
                      radioGroupVisible = false;
              }

              if ((localDirtyFlags & 0x32L) != 0) {
                      androidx.lifecycle.MutableLiveData localViewModelTitleData;
                      if (localViewModel != null) {
                              localViewModelTitleData = localViewModel.title;
                      } else {
                              localViewModelTitleData = null;
                      }
                      updateLiveDataRegistration(1, localViewModelTitleData);
                      if (localViewModelTitleData != null) {
                              localViewModelTitle = (String) localViewModelTitleData.getValue();
                      } else {
                              localViewModelTitle = null;
                      }
              } else {
                      localViewModelTitle = null;
              }

              if ((localDirtyFlags & 0x34L) != 0) {
                      androidx.lifecycle.MutableLiveData localViewModelHideToolbar;
                      if (localViewModel != null) {
                              localViewModelHideToolbar = localViewModel.hideToolbar;
                      } else {
                              localViewModelHideToolbar = null;
                      }
                      updateLiveDataRegistration(2, localViewModelHideToolbar);
                      // The same inversion applies: hideToolbar true binds the toolbar as hidden,
                      // and null or false as shown.
                      toolbarVisible = !androidx.databinding.ViewDataBinding.safeUnbox(localViewModelHideToolbar != null ? (Boolean) localViewModelHideToolbar.getValue() : null);
              } else {
                      toolbarVisible = false;
              }

              if ((localDirtyFlags & 0x38L) != 0) {
                      androidx.lifecycle.MutableLiveData localViewModelSelectedNavId;
                      if (localViewModel != null) {
                              localViewModelSelectedNavId = localViewModel.selectedNavId;
                      } else {
                              localViewModelSelectedNavId = null;
                      }
                      updateLiveDataRegistration(3, localViewModelSelectedNavId);
                      // A missing id unboxes to 0.
                      checkedNavId = androidx.databinding.ViewDataBinding.safeUnbox(localViewModelSelectedNavId != null ? (Integer) localViewModelSelectedNavId.getValue() : null);
              } else {
                      checkedNavId = 0;
              }
      } else {
              localViewModelTitle = null;
              checkedNavId = 0;
              radioGroupVisible = false;
              toolbarVisible = false;
      }

      // Commit to UI
      if ((localDirtyFlags & 0x20L) != 0) {
              // The buttons do not follow the id order: first goes to challenge, second to event,
              // third to farm, fourth to home and fifth to shop.
              this.radioFirst.setOnClickListener(challengeClickListener);
              this.radioSecond.setOnClickListener(eventClickListener);
              this.radioThird.setOnClickListener(farmClickListener);
              // The third button, wired to farm, is bound with visibility false on every full
              // rebind.
              BindingAdapters.bindVisibility(radioThird, false);
              RadioGroup group = this.radioGroup;
              TaggedWrapper callback = checkedChangeCallback;
              if (callback == null) {
                      group.setOnCheckedChangeListener(null);
              } else {
                      // With the plain listener null, the library adapter installs a listener that
                      // only forwards each checked change to the callback.
                      androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(group, null, callback);
              }
              this.radioFourth.setOnClickListener(homeClickListener);
              this.radioFifth.setOnClickListener(shopClickListener);
      }
      if ((localDirtyFlags & 0x38L) != 0) {
              RadioGroup group = this.radioGroup;
              // Checking only on a difference avoids a check() call when the group already shows
              // the id. For example, a null selectedNavId gives 0, so a group with no selection
              // (-1) gets check(0).
              if (checkedNavId != group.getCheckedRadioButtonId()) {
                      group.check(checkedNavId);
              }
      }
      if ((localDirtyFlags & 0x31L) != 0) {
              BindingAdapters.bindVisibility(this.radioGroup, radioGroupVisible);
      }
      if ((localDirtyFlags & 0x32L) != 0) {
              // A null title, as from a null view model, is passed straight to setTitle.
              this.toolbar.setTitle(localViewModelTitle);
      }
      if ((localDirtyFlags & 0x34L) != 0) {
              BindingAdapters.bindVisibility(toolbar, toolbarVisible);
      }
  }

  /**
   * True while any bit is waiting for executeBindings.
   */
  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  /**
   * Resets the flags to 0x20 alone. Every write mask in executeBindings contains 0x20, so the next
   * pass recomputes and rewrites all views.
   */
  @Override
  public final void invalidateAll() {
      synchronized(this) {
          dirtyFlags = 0x20L;
      }
      requestRebind();
  }

  /**
   * Slots follow updateLiveDataRegistration: 0 hideNavigation, 1 title, 2 hideToolbar, 3
   * selectedNavId. Only fieldId 0 sets the slot's bit and returns true, which requests a rebind;
   * anything else returns false.
   */
  @Override
  public final boolean onFieldChange(
          final int localFieldId,
          final Object object,
          final int fieldId) {
      boolean changed = false;
      switch (localFieldId) {
        case 0 :
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                    changed = true;
                }
            }
            return changed;
        case 1 :
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        case 2 :
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                    changed = true;
                }
            }
            return changed;
        case 3 :
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                    changed = true;
                }
            }
            return changed;
    }
    return false;
  }

  /**
   * Each id maps to one NavTarget passed to navigate. With a null view model the click is ignored.
   */
  @Override
  public final void onClick(final int fieldId) {
      final MainViewModel localViewModel;
      switch (fieldId) {

        case 1 : {
            localViewModel = viewModel;
            final boolean localViewModelNonNull = localViewModel != null;
            if (localViewModelNonNull) {
                localViewModel.navigate(NavTarget.NAV_HOME);
            }
        }
        break;
        case 2 : {
            localViewModel = viewModel;
            final boolean localViewModelNonNull = localViewModel != null;
            if (localViewModelNonNull) {
                localViewModel.navigate(NavTarget.NAV_CHALLENGE_LIST);
            }
        }
        break;
        case 3 : {
            localViewModel = viewModel;
            final boolean localViewModelNonNull = localViewModel != null;
            if (localViewModelNonNull) {
                localViewModel.navigate(NavTarget.NAV_SHOP);
            }
        }
        break;
        case 4 : {
            localViewModel = viewModel;
            final boolean localViewModelNonNull = localViewModel != null;
            if (localViewModelNonNull) {
                localViewModel.navigate(NavTarget.NAV_EVENT);
            }
        }
        break;
        case 5 : {
            localViewModel = viewModel;
            final boolean localViewModelNonNull = localViewModel != null;
            if (localViewModelNonNull) {
                localViewModel.navigate(NavTarget.NAV_FARM);
            }
        }
        break;
    }

  }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
