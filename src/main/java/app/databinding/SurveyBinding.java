/*
 * Abstract binding base for a survey answer row: a checkbox inside a ConstraintLayout root, each
 * reachable under two names, plus answerItem, surveyItem and viewModel fields for a subclass to
 * read. inflate creates the row binding from its layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.model.Answer;
import app.data.model.SurveyItem;

import com.callenia.run2gather.ui.main.event.SurveyViewModel;

public abstract class SurveyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatCheckBox checkBox;
    // The same views under the names that the implementation uses (by constructor position).
    public final AppCompatCheckBox mboundView1;
    public final ConstraintLayout mboundView0;
    public final ConstraintLayout rootLayout;

    public Answer answerItem;

    public SurveyItem surveyItem;

    public SurveyViewModel viewModel;

    public SurveyBinding(Object obj, View view, AppCompatCheckBox checkBox, ConstraintLayout rootLayout) {
        super(obj, view, 0);
        this.checkBox = checkBox;
        // mboundView1 is the same checkbox object and mboundView0 the same root, so either name
        // reaches the same view.
        this.mboundView1 = checkBox;
        this.mboundView0 = rootLayout;
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates list_item_survey_answer with no binding component and returns the binding data
     * binding creates for that layout, typed as SurveyBinding.
     */
    public static SurveyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.list_item_survey_answer, root, attachToRoot, null);
    }
}
