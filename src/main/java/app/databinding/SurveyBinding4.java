/*
 * Base binding for the survey screen, storing its submit button, scroll view and description text,
 * plus a view-model field that this class never writes.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.callenia.run2gather.ui.main.event.SurveyViewModel;

/**
 * Holds the survey's button, scroll view and description. viewModel stays null until
 * assigned.
 */
public abstract class SurveyBinding4 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public SurveyBinding4(Object _bindingComponent, View _root
        , AppCompatButton submitButton
        , NestedScrollView surveyScroll
        , AppCompatTextView descriptionText
    ) {
        // Reserves one local observable slot for a subclass's LiveData registration.
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
        this.surveyScroll = surveyScroll;
        this.descriptionText = descriptionText;
    }

    public SurveyViewModel viewModel;
    public final AppCompatButton submitButton;
    public final NestedScrollView surveyScroll;
    public final AppCompatTextView descriptionText;

}
