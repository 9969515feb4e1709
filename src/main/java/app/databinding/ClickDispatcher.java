/*
 * Pushes user edits from views of a MyInfoBindingImpl into its MyInfoViewModel for two-way data
 * binding. Each instance carries a fixed callback id, and onChange switches on that id to choose
 * which view to read and which MutableLiveData to write. Id 0 is the fifth spinner, 1 the name
 * input, 2 the address input, and every other id the first spinner. The owner's mViewModel is read
 * on each call, so a view model assigned after construction is still reached.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.callenia.run2gather.ui.my.info.MyInfoViewModel;
import app.spinner.ListBindingAdapters;
import app.binding.BindingAdapters;

public final class ClickDispatcher implements InverseBindingListener {

    /**
     * Fixed at construction and chooses the branch onChange takes, so one instance serves exactly
     * one view.
     */
    public final int callbackId;

    public final MyInfoBindingImpl owner;

    public ClickDispatcher(MyInfoBindingImpl binding, int callbackId) {
        this.callbackId = callbackId;
        owner = binding;
    }

    // Writes the current value of the edited view back into the matching view model field.
    @Override
    public final void onChange() {
        int i = callbackId;
        MyInfoBinding myInfoBinding = owner;
        switch (i) {
            case 0: {
                // The view is read before the null checks, so its value is fetched even when
                // nothing will receive it.
                String value = ListBindingAdapters.getSelectedValue(myInfoBinding.spinnerFive);
                MyInfoViewModel myInfoViewModel = myInfoBinding.mViewModel;
                // With no view model, or with its LiveData still null, the edit is dropped without
                // throwing.
                if (myInfoViewModel != null) {
                    MutableLiveData mutableLiveData = myInfoViewModel.spinnerFiveValue;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(value);
                    }
                }
                return;
            }
            case 1: {
                String str2 = BindingAdapters.getText(myInfoBinding.inputName);
                MyInfoViewModel myInfoViewModel = myInfoBinding.mViewModel;
                if (myInfoViewModel != null) {
                    MutableLiveData mutableLiveData2 = myInfoViewModel.nameText;
                    if (mutableLiveData2 != null) {
                        mutableLiveData2.setValue(str2);
                    }
                }
                return;
            }
            case 2: {
                String str3 = BindingAdapters.getText(myInfoBinding.inputAddress);
                MyInfoViewModel myInfoViewModel = myInfoBinding.mViewModel;
                if (myInfoViewModel != null) {
                    MutableLiveData mutableLiveData3 = myInfoViewModel.addressText;
                    if (mutableLiveData3 != null) {
                        mutableLiveData3.setValue(str3);
                    }
                }
                return;
            }
            // Catches any id other than 0, 1 and 2, so an unexpected id ends up writing the first
            // spinner's selection.
            default: {
                String str4 = ListBindingAdapters.getSelectedValue(myInfoBinding.spinnerOne);
                MyInfoViewModel myInfoViewModel = myInfoBinding.mViewModel;
                if (myInfoViewModel != null) {
                    MutableLiveData mutableLiveData4 = myInfoViewModel.spinnerOneValue;
                    if (mutableLiveData4 != null) {
                        mutableLiveData4.setValue(str4);
                    }
                }
                return;
            }
        }
    }
}
