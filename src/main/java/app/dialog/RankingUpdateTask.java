/*
 * Copies the values a RankingFilterDialog holds into its view model; DelayedUiTask posts this task
 * to the UI thread with the matching kind. Kind 0 sets only the ranking type and turns age on. Any
 * other kind applies province, ranking type, start date and minimum age, each only when the
 * dialog's value is non-null.
 */
package app.dialog;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.dialog.RankingFilterDialogViewModel;

import java.util.List;

import app.logging.Logger;
import logging.LoggerFactory;

// Applies the ranking filter dialog's values to its view model on the UI thread
public final class RankingUpdateTask implements Runnable {
    public final int kind;
    public final RankingFilterDialog owner;

    public RankingUpdateTask(RankingFilterDialog dialog, int kind) {
        this.kind = kind;
        this.owner = dialog;
    }

    @Override
    public final void run() {
        RankingFilterDialog dialog = this.owner;
        switch (this.kind) {
            case 0:
                int defaultValue = RankingFilterDialog.DEFAULT_VALUE;
                // subtitle is written as is, even when it is null.
                dialog.getViewModel().rankingType.setValue(dialog.subtitle);
                dialog.getViewModel().ageEnabled.setValue(Boolean.TRUE);
                break;

            default:
                int dv = RankingFilterDialog.DEFAULT_VALUE;
                RankingFilterDialogViewModel viewModel = dialog.getViewModel();
                Logger logger = LoggerFactory.tag(viewModel.logTag);
                Object[] args = new Object[0];
                logger.getClass();
                Logger.info(args);

                String value = dialog.title;
                if (value != null) {
                    viewModel.selectedProvince.setValue(value);
                    List regionList = viewModel.repository6.getStringList(R.array.addr_city);
                    if (regionList != null) {
                        // indexOf gives 0-based positions, which are shifted to 1-based when the
                        // province is found: the third city (index 2) selects 3. A province
                        // missing from the list keeps -1, which is passed to selectCity unchanged.
                        int idx = Integer.valueOf(regionList.indexOf(value)).intValue();
                        if (idx >= 0) {
                            idx++;
                        }

                        viewModel.filterEnabled.setValue(Boolean.TRUE);
                        viewModel.selectCity(idx);
                    }
                }
                // A null value skips its setter, so a field left empty in the dialog keeps the
                // view model's current value.
                value = dialog.subtitle;
                if (value != null) {
                    viewModel.rankingType.setValue(value);
                }
                value = dialog.category;
                if (value != null) {
                    viewModel.startDate.setValue(value);
                }
                value = dialog.tag2;
                if (value != null) {
                    viewModel.minAge.setValue(value);
                }

                break;
        }
    }
}
