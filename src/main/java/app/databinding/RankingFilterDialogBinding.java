/*
 * Holds the ranking filter dialog's two buttons and four spinners, along with two view model
 * fields that callers assign. Each view is also stored under a second name for the same object.
 * The static inflate builds the dialog_ranking_filter layout, and two getters expose the ranking
 * type spinner and the view model under other names.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.dialog.RankingFilterDialogViewModel;

public abstract class RankingFilterDialogBinding extends ViewDataBinding {
    public static final int DATA_VERSION = 0;
    public RankingFilterDialogViewModel mRankingFilterViewModel;
    /** The view model that the dialog assigns and the implementation reads. */
    public RankingFilterDialogViewModel rankingFilterViewModel;
    public final AppCompatButton button1;
    public final AppCompatButton button2;
    public final AppCompatSpinner spinner1;
    public final AppCompatSpinner spinner2;
    public final AppCompatSpinner spinner3;
    // The same views under the names that the dialog_ranking_filter implementation uses.
    public final AppCompatButton cancelButton;
    public final AppCompatButton applyButton;
    public final AppCompatSpinner provinceSpinner;
    public final AppCompatSpinner rankingTypeSpinner;
    public final AppCompatSpinner minAgeSpinner;
    public final AppCompatSpinner startDateSpinner;
    public final AppCompatSpinner spinner4;
    /**
     * Position fixes the names: button1 is cancel and button2 is apply. Spinners 1 to 4 are
     * province, ranking type, minimum age and start date.
     */
    public RankingFilterDialogBinding(Object _bindingComponent,
                                               View _root,
                                     final AppCompatButton button1,
                                     final AppCompatButton button2,
                                     final AppCompatSpinner spinner1,
                                     final AppCompatSpinner spinner2,
                                     final AppCompatSpinner spinner3,
                                     final AppCompatSpinner spinner4) {
        // Declares eight observable local fields to the base class.
        super(_bindingComponent, _root, 8);
        this.button1 = button1;
        this.button2 = button2;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.cancelButton = button1;
        this.applyButton = button2;
        this.provinceSpinner = spinner1;
        this.rankingTypeSpinner = spinner2;
        this.minAgeSpinner = spinner3;
        this.startDateSpinner = spinner4;
        this.spinner4 = spinner4;
    }

    public static RankingFilterDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.dialog_ranking_filter, root, attachToRoot, null);
    }

    /** The ranking type spinner and the view model under the names the two-way listener reads. */
    public final AppCompatSpinner getFilterField() { return rankingTypeSpinner; }
    /**
     * Returns rankingFilterViewModel, not mRankingFilterViewModel, so a value assigned only to the
     * latter is not seen here.
     */
    public final RankingFilterDialogViewModel getViewModel() { return rankingFilterViewModel; }
}
