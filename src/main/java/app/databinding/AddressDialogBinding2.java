/*
 * Binds a two-spinner address dialog to an AddressDialogViewModel. The first spinner takes
 * citiesAlias as its entries and selectedProvince as its selection; the second takes
 * cityNamesAlias and selectedCity. A LiveData change reaches onFieldChange, which only sets a bit
 * in mDirtyFlags. The next executeBindings takes and clears those bits and refreshes only the
 * spinners whose bits were set. Each button click goes through a ClickCallback into onClick, which
 * posts a OneShotEvent to the view model; the viewModel field is assigned directly, since
 * setVariable accepts nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.spinner.ListBindingAdapters;
import callback.ClickCallback;
import callback.FarmClickHandler;
import app.api.OneShotEvent;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.dialog.AddressDialogViewModel;

import java.util.List;

public final class AddressDialogBinding2 extends AddressDialogBinding implements FarmClickHandler {

    /**
     * Extra views that mapBindings places by layout id; dialog_title lands in slot 5 of the
     * bindings array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.dialog_title, 5);
    }
    // spinner selection callbacks
    public final androidx.appcompat.app.r0_2 firstCallback = new androidx.appcompat.app.r0_2(this, 16);
    public final androidx.activity.result.k_2 secondCallback = new androidx.activity.result.k_2(this, 17);
    // ViewDataBinding members
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    /** The city spinner (selectedCity), under the name the shared inverse listener reads. */
    public final AppCompatSpinner input = secondSpinner;
    // click listeners
    public final ClickCallback firstClickListener;
    public final ClickCallback secondClickListener;

    public AddressDialogBinding2(View root) {
        // mapBindings fills a 6-slot array: slots 0 to 4 come from the layout's bound views and
        // slot 5 from VIEW_IDS. The private constructor then casts each slot to its view type.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, VIEW_IDS));
    }

    private AddressDialogBinding2(View root, Object[] bindings) {
        // Slots 1 and 2 hold the two spinners, which are passed up to the base class.
        super(null, root, (AppCompatSpinner) bindings[1], (AppCompatSpinner) bindings[2]);
        AppCompatTextView dialogTitle = (AppCompatTextView) bindings[5];

        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.firstButton = (AppCompatButton) bindings[3];
        // Each bound view's tag is cleared once mapBindings has located it.
        this.firstButton.setTag(null);
        this.secondButton = (AppCompatButton) bindings[4];
        this.secondButton.setTag(null);
        this.firstSpinner.setTag(null);
        this.secondSpinner.setTag(null);

        // Stores this binding on the root under R.id.dataBinding so it can be fetched back from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 match the cases in onClick; executeBindings attaches firstClickListener
        // to firstButton, so the first button takes case 1 and the second takes case 2.
        firstClickListener = new ClickCallback(this, 1, 0);
        secondClickListener = new ClickCallback(this, 2, 0);
        // Marks a full rebind (bit 0x20), so the first executeBindings pass attaches the listeners
        // and loads all four LiveData values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any recorded change still waits for executeBindings. Every access to
            // mDirtyFlags holds this binding's monitor, so a bit set by an observer is not lost
            // against the clear in executeBindings.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x20 is contained in every mask
            // executeBindings tests (0x31, 0x32, 0x34, 0x38). A full rebind therefore refreshes
            // both spinners as well as the listeners.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // citiesAlias, 1 is cityNamesAlias, 2 is selectedProvince and 3 is selectedCity. Any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCitiesAlias((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCityNamesAlias((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedProvince((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedCity((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCitiesAlias(LiveData viewModelCitiesAlias, int fieldId) {
        // fieldId 0 means the LiveData value changed. The handler only records bit 0x1 and returns
        // true, leaving the view update to the next executeBindings; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityNamesAlias(LiveData viewModelCityNamesAlias, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedProvince(androidx.lifecycle.MutableLiveData viewModelSelectedProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCity(androidx.lifecycle.MutableLiveData viewModelSelectedCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClick(int sourceId) {
        // sourceId comes from the ClickCallback that fired. With no view model assigned, a click
        // does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                AddressDialogViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Case 1, from the first button, posts OneShotEvent(TRUE) to the view model's
                    // loading LiveData. LiveData.setValue must run on the main thread.
                    viewModel.loading.setValue(new OneShotEvent(Boolean.TRUE));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AddressDialogViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Case 2, from the second button, posts the same kind of event to errorMessage
                    // instead.
                    viewModel.errorMessage.setValue(new OneShotEvent(Boolean.TRUE));
                }
                break;
            }
        }
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock means a change that arrives during
            // this pass sets its bit again for a later pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressDialogViewModel viewModel = this.viewModel;
        List viewModelCitiesAliasGetValue = null;
        List viewModelCityNamesAliasGetValue = null;
        String viewModelSelectedProvinceGetValue = null;
        String viewModelSelectedCityGetValue = null;

        // Each inner mask joins one LiveData bit with bits 0x10 and 0x20, and 0x3f is their union.
        // Example: if only selectedCity changed, the flags are 0x08, so only the 0x38 branch reads
        // a value.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.MutableLiveData viewModelCitiesAlias = null;
                if (viewModel != null) {
                    viewModelCitiesAlias = viewModel.citiesAlias;
                }
                // Registration runs even with a null LiveData, so slot 0 always follows the view
                // model's current citiesAlias. A missing view model leaves the list value null.
                updateLiveDataRegistration(0, viewModelCitiesAlias);
                if (viewModelCitiesAlias != null) {
                    viewModelCitiesAliasGetValue = (List) viewModelCitiesAlias.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.MutableLiveData viewModelCityNamesAlias = null;
                if (viewModel != null) {
                    viewModelCityNamesAlias = viewModel.cityNamesAlias;
                }
                updateLiveDataRegistration(1, viewModelCityNamesAlias);
                if (viewModelCityNamesAlias != null) {
                    viewModelCityNamesAliasGetValue = (List) viewModelCityNamesAlias.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.MutableLiveData viewModelSelectedProvince = null;
                if (viewModel != null) {
                    viewModelSelectedProvince = viewModel.selectedProvince;
                }
                updateLiveDataRegistration(2, viewModelSelectedProvince);
                if (viewModelSelectedProvince != null) {
                    viewModelSelectedProvinceGetValue = (String) viewModelSelectedProvince.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.MutableLiveData viewModelSelectedCity = null;
                if (viewModel != null) {
                    viewModelSelectedCity = viewModel.selectedCity;
                }
                updateLiveDataRegistration(3, viewModelSelectedCity);
                if (viewModelSelectedCity != null) {
                    viewModelSelectedCityGetValue = (String) viewModelSelectedCity.getValue();
                }
            }
        }
        // 0x20 is set only by a full rebind
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full rebind; the listener fields are final, so
            // attaching them once is enough.
            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
            ListBindingAdapters.setSelectionListener(firstSpinner, firstCallback);
            ListBindingAdapters.setSelectionListener(secondSpinner, secondCallback);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Each spinner update runs under the same mask that read its value above, so a value
            // is only applied in a pass that actually read it.
            ListBindingAdapters.setSelection(this.firstSpinner, viewModelSelectedProvinceGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ListBindingAdapters.setEntries(this.firstSpinner, viewModelCitiesAliasGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ListBindingAdapters.setSelection(this.secondSpinner, viewModelSelectedCityGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ListBindingAdapters.setEntries(this.secondSpinner, viewModelCityNamesAliasGetValue);
        }
    }

    /**
     * Returning false reports the variable id as not handled by this binding.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
