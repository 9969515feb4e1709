/*
 * Watches text with two bodies chosen by mode, where target and extra are untyped and cast per
 * mode. In mode 0, target is a SurveyViewModel and extra a SurveyItem: after each edit the text is
 * stored as the matching question's textAnswer and canSubmit is recomputed. In any other mode,
 * target is an ErrorEditText and extra an optional InverseBindingListener. Before a change the
 * field's error styling is reset, and after it the binding listener is told.
 */
package app.event;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.event.SurveyViewModel;
import com.callenia.run2gather.ui.widget.ErrorEditText;
import kotlin.jvm.internal.Intrinsics;

import app.data.model.SurveyItem;
import compat.LockHolder;
import androidx.core.content.ContextCompat;
import logging.LoggerFactory;
import logger.Logger2;

import java.util.List;

public final class TextChangeWatcher implements TextWatcher {
    // Selects which watcher body runs.
    public final int mode;
    public final Object target;
    public final Object extra;

    /**
     * Callers must pass objects matching the mode; a mismatch fails with ClassCastException on the
     * first text event.
     */
    public TextChangeWatcher(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                SurveyViewModel surveyViewModel = (SurveyViewModel) this.target;
                SurveyItem surveyItem = (SurveyItem) this.extra;
                // String.valueOf turns a null editable into the text "null" rather than failing.
                String valueOf = String.valueOf(editable);
                surveyViewModel.getClass();
                Intrinsics.checkNotNullParameter(surveyItem, "question");
                Logger2 logTree = LoggerFactory.tag(surveyViewModel.tag);
                Object[] args = new Object[0];
                logTree.getClass();
                Logger2.debug(args);
                // Finds the question by id in the live list and writes the answer there, not into
                // the passed item; a null list or no matching id stores nothing.
                List list = (List) surveyViewModel.questions.getValue();
                SurveyItem surveyItem2 = null;
                if (list != null) {
                    for (Object next : list) {
                        if (((SurveyItem) next).id == surveyItem.id) {
                            surveyItem2 = (SurveyItem) next;
                            break;
                        }
                    }
                }
                if (surveyItem2 != null) {
                    surveyItem2.textAnswer = valueOf;
                }
                // canSubmit is recomputed after every edit, even when no matching question was
                // found.
                surveyViewModel.canSubmit.setValue(surveyViewModel.validateAnswers());
                return;
            default:
                Intrinsics.checkNotNullParameter(editable, "editable");
                androidx.databinding.InverseBindingListener dVar = (androidx.databinding.InverseBindingListener) this.extra;
                if (dVar != null) {
                    dVar.onChange();
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                ErrorEditText errorEditText = (ErrorEditText) this.target;
                View inputContent = errorEditText.getInputContent();
                Context context = errorEditText.getContext();
                Object lock = LockHolder.lock;
                // Restores the normal background and clears and hides the error text before each
                // change, so an earlier error disappears as soon as the user types.
                inputContent.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_round_pink_2state_edit_text));
                errorEditText.getInputError().setText("");
                errorEditText.getInputError().setVisibility(8);
                // The info line is shown only when it has text; null text leaves its visibility as
                // it was.
                CharSequence text = errorEditText.getInputInfo().getText();
                if (text != null) {
                    if (text.length() == 0) {
                        errorEditText.getInputInfo().setVisibility(8);
                        return;
                    } else {
                        errorEditText.getInputInfo().setVisibility(0);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
        }
    }
}
