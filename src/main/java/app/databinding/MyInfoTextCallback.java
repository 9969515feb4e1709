/*
 * Carries view values from a profile-info binding back into its view model, with one instance per
 * input chosen by the index given at construction. onChange reads the owner's current view model
 * on every call and reads the text or selected item from the matching view. It then sets that
 * value on the matching MutableLiveData; if the model or that LiveData is null, the value is
 * dropped. Indices 0 to 3 each have their own case, and every other index falls to the school
 * spinner.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.callenia.run2gather.ui.my.info.MyInfoViewModel;

import app.binding.BindingAdapters;
import app.spinner.ListBindingAdapters;

// Writes the current value of one input view back into the view model.
public final class MyInfoTextCallback implements androidx.databinding.InverseBindingListener {
    /**
     * The owner supplies both the views and the view model, so each change follows whatever model
     * that binding holds at that moment.
     */
    public final MyInfoBinding owner;
    /**
     * The index is fixed at construction; for example, 1 maps spinnerFour to districtName, and any
     * value below 0 or above 3 lands in the default case.
     */
    public final int index;

    public MyInfoTextCallback(MyInfoBinding binding, int index) {
        this.index = index;
        this.owner = binding;
    }

    @Override
    public final void onChange() {
        // The model is read on each change rather than cached, so assigning a new model to the
        // binding redirects later writes.
        MyInfoViewModel viewModel = owner.mViewModel;

        switch (index) {
            case 0: {
                // The selected item is read before the null checks, so the view is queried even
                // when nothing will receive the value.
                String spinnerThreeSelectedItem = ListBindingAdapters.getSelectedItem(owner.spinnerThree);
                if (viewModel != null) {
                    MutableLiveData viewModelCityName = viewModel.cityName;
                    if (viewModelCityName != null) {
                        viewModelCityName.setValue(spinnerThreeSelectedItem);
                    }
                }
                return;
            }
            case 1: {
                String spinnerFourSelectedItem = ListBindingAdapters.getSelectedItem(owner.spinnerFour);
                if (viewModel != null) {
                    MutableLiveData viewModelDistrictName = viewModel.districtName;
                    if (viewModelDistrictName != null) {
                        viewModelDistrictName.setValue(spinnerFourSelectedItem);
                    }
                }
                return;
            }
            // Each input writes back the LiveData the binding fills it from: inputEmail (the layout's
            // view 36) birthInput, sent as the weight; inputBirthday (view 31) emailInput.
            case 2: {
                String inputEmailText = BindingAdapters.getText(owner.inputEmail);
                if (viewModel != null) {
                    MutableLiveData viewModelEmailInput = viewModel.birthInput;
                    if (viewModelEmailInput != null) {
                        viewModelEmailInput.setValue(inputEmailText);
                    }
                }
                return;
            }
            case 3: {
                String inputBirthdayText = BindingAdapters.getText(owner.inputBirthday);
                if (viewModel != null) {
                    MutableLiveData viewModelBirthInput = viewModel.emailInput;
                    if (viewModelBirthInput != null) {
                        viewModelBirthInput.setValue(inputBirthdayText);
                    }
                }
                return;
            }
            // For example, index 4 or 7 writes spinnerSeven's selected item into schoolName.
            default: {
                String spinnerSevenSelectedItem = ListBindingAdapters.getSelectedItem(owner.spinnerSeven);
                if (viewModel != null) {
                    MutableLiveData viewModelSchoolName = viewModel.schoolName;
                    if (viewModelSchoolName != null) {
                        viewModelSchoolName.setValue(spinnerSevenSelectedItem);
                    }
                }
                return;
            }
        }
    }
}
