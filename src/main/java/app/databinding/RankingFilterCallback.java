/*
 * Inverse binding listener that copies a spinner's current selection back into the ranking filter
 * view model. Type 0 writes the province spinner's value to selectedProvince, and any other type
 * writes the start date spinner's value to startDate.
 */
package app.databinding;

import com.callenia.run2gather.ui.dialog.RankingFilterDialogViewModel;

import app.spinner.ListBindingAdapters;

public final class RankingFilterCallback implements androidx.databinding.InverseBindingListener {
    /**
     * Selects the spinner: 0 for province, any other value for start date.
     */
    public final int type;
    public final RankingFilterBinding binding;

    public RankingFilterCallback(RankingFilterBinding binding, int type) {
        this.type = type;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        String str;
        RankingFilterDialogBinding dialogBinding = this.binding;
        switch (this.type) {
            case 0:
                str = ListBindingAdapters.getSelectedValue(dialogBinding.provinceSpinner);
                RankingFilterDialogViewModel rankingFilterDialogViewModel = dialogBinding.rankingFilterViewModel;
                // A missing view model or LiveData drops the selection without error.
                if (rankingFilterDialogViewModel != null) {
                    androidx.lifecycle.MutableLiveData selectedProvince = rankingFilterDialogViewModel.selectedProvince;
                    if (selectedProvince != null) {
                        selectedProvince.setValue(str);
                    }
                }
                return;
            default:
                str = ListBindingAdapters.getSelectedValue(dialogBinding.startDateSpinner);
                RankingFilterDialogViewModel rankingFilterDialogViewModel2 = dialogBinding.rankingFilterViewModel;
                if (rankingFilterDialogViewModel2 != null) {
                    androidx.lifecycle.MutableLiveData startDate = rankingFilterDialogViewModel2.startDate;
                    if (startDate != null) {
                        startDate.setValue(str);
                    }
                }
                return;
        }
    }
}
