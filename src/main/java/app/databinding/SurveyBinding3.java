/*
 * Concrete binding for the survey screen. It shows the view model's questions in a RecyclerView
 * using the mListener adapter and an item decoration, and enables submit from the view model's
 * can-submit flag. On submit it logs the current answers and launches a coroutine that posts the
 * survey result. Two LiveData slots feed dirty bits through onFieldChange, and executeBindings
 * updates only the affected views. invalidateAll forces a full pass that also attaches the click
 * listener.
 */
package app.databinding;

import android.view.View;

import logging.LoggerFactory;
import logger.Logger2;

public final class SurveyBinding3 extends SurveyBinding2 implements callback.ClickHandler {

    /**
     * Bits: 0x1 means can-submit changed, 0x2 means questions changed, 0x10 gates the item
     * decoration and 0x80 is a full refresh. 0x20 and 0x40 also appear in the masks.
     */
    public long dirtyFlags = -1;

    public final callback.ClickListener submitClickListener;

    public SurveyBinding3(View view) {
        // Maps 3 views: 0 is the NestedScrollView, 1 the RecyclerView and 2 the submit button.
        // They reach the superclass in button, list, scroll order.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private SurveyBinding3(View view, Object[] bindings) {
        super(null, view, (androidx.appcompat.widget.AppCompatButton) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.core.widget.NestedScrollView) bindings[0]);
        mSubmitButton.setTag((Object) null);
        mRecyclerView.setTag((Object) null);
        mScrollView.setTag((Object) null);
        view.setTag(com.callenia.run2gather.R.id.dataBinding, this);
        submitClickListener = new callback.ClickListener(this, 1, 0);
        // Runs after the listener is created, so the full pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // The three fields are read once into locals, and every update below uses these copies.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration adapter = mAdapter;
        app.dialog.SurveyListAdapter listener = mListener;
        com.callenia.run2gather.ui.main.event.SurveyViewModel viewModel = mViewModel;
        boolean enableSubmit = false;
        java.util.List questionList = null;
        // 0x90: the decoration is reapplied on a full refresh or when 0x10 is set, regardless of
        // the LiveData bits.
        boolean hasAdapter = (dirty & 0x90) != 0;
        boolean hasQuestions;
        if ((0xe3 & dirty) != 0) {
            hasQuestions = (0xe2 & dirty) != 0;
            // 0xc1: can-submit is re-read on a full refresh or a slot 0 change. safeUnbox maps a
            // missing value to false, which keeps submit disabled.
            if ((dirty & 0xc1) != 0) {
                androidx.lifecycle.MutableLiveData mutableLiveData = null;
                if (viewModel != null) {
                    mutableLiveData = viewModel.canSubmitLiveData;
                }
                updateLiveDataRegistration(0, mutableLiveData);
                enableSubmit = androidx.databinding.ViewDataBinding.safeUnbox(mutableLiveData != null ? (Boolean) mutableLiveData.getValue() : null);
            }
            // 0xe2: questions are re-read on a full refresh or a slot 1 change. questionList stays
            // null when there is no view model or no value.
            if (hasQuestions) {
                androidx.lifecycle.MutableLiveData mutableLiveData = null;
                if (viewModel != null) {
                    mutableLiveData = viewModel.questionsLiveData;
                }
                updateLiveDataRegistration(1, mutableLiveData);
                if (mutableLiveData != null) {
                    questionList = (java.util.List) mutableLiveData.getValue();
                }
            }
        }
        // batch finished
        if ((dirty & 0xc1) != 0) {
            mSubmitButton.setEnabled(enableSubmit);
        }
        if ((dirty & 0x80) != 0) {
            mSubmitButton.setOnClickListener(submitClickListener);
        }
        if (hasAdapter) {
            app.binding.BindingAdapters.setItemDecoration(mRecyclerView, adapter);
        }
        // Uses the same mask as the questions read, so setItems always receives the list read in
        // this pass together with the current mListener.
        if ((dirty & 0xe2) != 0) {
            recycler.RecyclerBindingAdapters.setItems(mRecyclerView, listener, questionList);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 matches every mask in executeBindings, so the next pass updates every view and
            // attaches the listener.
            dirtyFlags = 0x80;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int propId) {
        switch (index) {
        case 0: {
            androidx.lifecycle.LiveData canSubmit = (androidx.lifecycle.LiveData) object;
            // Only propId 0 marks the slot. Returning true asks the base class for a rebind.
            if (propId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
            break;
        }
        case 1: {
            androidx.lifecycle.LiveData questionsLiveData = (androidx.lifecycle.LiveData) object;
            if (propId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
            break;
        }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        com.callenia.run2gather.ui.main.event.SurveyViewModel viewModel = mViewModel;
        {
            // sourceId is ignored because submit is the only click source. Without a view model,
            // nothing happens.
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                String str = viewModel.tag;
                Logger2 logger = LoggerFactory.tag(str);
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.debug(args);
                // For each question, a line is built from its title and linked flag. Answers are
                // appended only for linked questions that have at least one.
                java.util.List<app.data.model.SurveyItem> questions = (java.util.List<app.data.model.SurveyItem>) viewModel.questionsLiveData.getValue();
                if (questions != null) {
                    java.util.List<app.data.model.SurveyItem> list = questions;
                    for (app.data.model.SurveyItem item : list) {
                        Logger2 logger1 = LoggerFactory.tag(str);
                        String msg = "question : " + item.title + ", enable : " + item.linked + ", ";
                        if (item.linked && !item.answers.isEmpty()) {
                            msg = msg + "answerList : ";
                            java.util.List<app.data.model.Answer> answers = item.answers;
                            int idx = 0;
                            for (app.data.model.Answer ans : answers) {
                                int next = idx + 1;
                                // idx turns negative only if the count overflows past
                                // Integer.MAX_VALUE, and then Kotlin's throwIndexOverflow throws.
                                if (idx < 0) {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                int ansIndex = ans.index;
                                boolean isSelected = ans.checked;
                                // idx is below size for every answer, so each entry ends with a
                                // separator. For example, answers 3 checked and 5 unchecked give
                                // "answerList : 3 : true, 5 : false, ".
                                msg = msg + ansIndex + " : " + isSelected + (idx < answers.size() ? ", " : "");
                                idx = next;
                            }
                        }
                        Object[] args1 = new Object[0];
                        logger1.getClass();
                        Logger2.debug(args1);
                    }
                }
                // The list is read again. A null value, such as before questions load, skips the
                // post entirely.
                java.util.List<app.data.model.SurveyItem> surveys = (java.util.List<app.data.model.SurveyItem>) viewModel.questionsLiveData.getValue();
                if (surveys != null) {
                    java.util.ArrayList copyList = new java.util.ArrayList(surveys);
                    {
                        Logger2 logger2 = LoggerFactory.tag(str);
                        java.util.Objects.toString(viewModel.currentStepLiveData.getValue());
                        copyList.toString();
                        Object[] args2 = new Object[0];
                        logger2.getClass();
                        Logger2.info(args2);
                        // The post runs in the view model's scope, so it is cancelled when the
                        // view model is cleared, not when this view goes away.
                        coroutines.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, 0, new app.event.PostSurveyResultCoroutine(viewModel, surveys, null), 3);
                    }
                }
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
