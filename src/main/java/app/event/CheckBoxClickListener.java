/*
 * Handles a tap on a survey answer check box. It restyles the box, records the choice in the
 * survey view model, then removes focus and the keyboard from whichever list edit text is active.
 */
package app.event;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.event.SurveyViewModel;
import kotlin.jvm.internal.Intrinsics;

import app.data.model.Answer;
import app.data.model.SurveyItem;
import compat.LockHolder;
import androidx.core.content.ContextCompat;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final AppCompatCheckBox checkBox;
    public final Context context;
    public final SurveyViewModel viewModel;
    public final SurveyItem item;
    public final Answer answer;

    public CheckBoxClickListener(AppCompatCheckBox appCompatCheckBox, Context context, SurveyViewModel surveyViewModel, SurveyItem surveyItem, Answer answer) {
        this.checkBox = appCompatCheckBox;
        this.context = context;
        this.viewModel = surveyViewModel;
        this.item = surveyItem;
        this.answer = answer;
    }

    @Override
    public final void onClick(View view) {
        SurveyViewModel surveyViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(surveyViewModel, "$vm");
        SurveyItem surveyItem = this.item;
        Intrinsics.checkNotNullParameter(surveyItem, "$item");
        Answer answer = this.answer;
        Intrinsics.checkNotNullParameter(answer, "$answer");
        // Read after the tap, so it is the new state; CompoundButton toggles itself before the
        // click listener runs.
        boolean isChecked = this.checkBox.isChecked();
        Context context = this.context;
        // Unchecked boxes get a null background, removing the orange fill; without a context the
        // background is left untouched.
        Drawable drawable = null;
        if (context != null) {
            if (this.checkBox.isChecked()) {
                Object lock = LockHolder.lock;
                drawable = ContextCompat.getDrawable(context, R.drawable.bg_rectangle_line_orange_fill_orange);
            }
            this.checkBox.setBackground(drawable);
        }
        surveyViewModel.selectAnswer(surveyItem, answer, isChecked);
        // activeEditText is static state shared with EditTextViewHolder; when it is set, its
        // keyboard is hidden through its window token and it loses focus.
        View editText = EditTextViewHolder.activeEditText;
        if (editText != null) {
            Context context2 = this.context;
            // A null context skips hiding the keyboard, but focus is still cleared.
            InputMethodManager inputMethodManager = (InputMethodManager) (context2 != null ? context2.getSystemService("input_method") : null);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
            editText.clearFocus();
        }
    }
}
