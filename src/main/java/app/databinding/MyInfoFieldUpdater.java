/*
 * Two-way binding callback for the my-info form. Each instance carries an index and its owning
 * binding. When the bound view reports a change, onChange reads the view's current value and
 * writes it into the matching MutableLiveData of the owner's MyInfoViewModel. Each case skips the
 * write when the view model or the target LiveData is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.callenia.run2gather.ui.my.info.MyInfoViewModel;

import app.binding.BindingAdapters;
import app.spinner.ListBindingAdapters;

public final class MyInfoFieldUpdater implements InverseBindingListener {

    /**
     * Set once at construction; it selects the switch branch in onChange.
     */
    public final int index;

    public final MyInfoBindingImpl owner;

    @Override
    public final void onChange() {
        int index = this.index;
        MyInfoBinding owner = this.owner;
        // 0 is the family spinner, 1 the nickname input and 2 the panel's invite code. Any other
        // index, negative included, falls through to the address-2 spinner.
        switch (index) {
            // Case 0 copies spinnerSix's selected value into gender, case 1 copies inputPhone's
            // text into weight, case 2 copies inputNickname's text into nickname, and the default
            // copies spinnerTwo's selection into phone.
            case 0: {
                String value = ListBindingAdapters.getSelectedValue(owner.spinnerSix);
                MyInfoViewModel viewModel = owner.mViewModel;
                if (viewModel != null) {
                    MutableLiveData gender = viewModel.gender;
                    if (gender != null) {
                        gender.setValue(value);
                    }
                }
                return;
            }
            case 1: {
                String value = BindingAdapters.toText(owner.inputPhone);
                MyInfoViewModel viewModel = owner.mViewModel;
                if (viewModel != null) {
                    MutableLiveData weight = viewModel.weight;
                    if (weight != null) {
                        weight.setValue(value);
                    }
                }
                return;
            }
            case 2: {
                String value = BindingAdapters.toText(owner.inputNickname);
                MyInfoViewModel viewModel = owner.mViewModel;
                if (viewModel != null) {
                    MutableLiveData nickname = viewModel.nickname;
                    if (nickname != null) {
                        nickname.setValue(value);
                    }
                }
                return;
            }
            default: {
                String value = ListBindingAdapters.getSelectedValue(owner.spinnerTwo);
                MyInfoViewModel viewModel = owner.mViewModel;
                if (viewModel != null) {
                    MutableLiveData phone = viewModel.phone;
                    if (phone != null) {
                        phone.setValue(value);
                    }
                }
                return;
            }
        }
    }

    /**
     * Both arguments are stored as given; a null owner would throw on the first onChange, because
     * every branch dereferences it.
     */
    public MyInfoFieldUpdater(MyInfoBindingImpl owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
