/*
 * Concrete binding for one survey answer row: a check box whose checked state, enabled state and
 * title come from the bound Answer. Rebinding copies and clears the dirty flags under the lock and
 * then updates the covered views. A tap goes through ClickCallback id 1 into onClick, which logs
 * and passes the survey item, the answer and its checked flag to the view model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.event.SurveyViewModel;
import app.binding.BindingAdapters;
import app.data.model.Answer;
import app.data.model.SurveyItem;
import callback.ClickCallback;
import callback.FarmClickHandler;
import logger.Logger2;
import logging.LoggerFactory;
import toggle.ToggleBindingAdapters;

public final class SurveyAnswerBinding extends SurveyBinding implements FarmClickHandler {
    
    /**
     * 0x20 is the full rebind that also installs the listeners. The answer views refresh when 0x4
     * or 0x20 is set, the 0x24 mask.
     */
    public long dirtyFlags = -1;
    
    /**
     * Installed through ToggleBindingAdapters.setCheckedListener on a full rebind as the check
     * box's checked-change listener.
     */
    public final androidx.appcompat.app.r0_2 mboundView1androidCheckedAttrChanged = new androidx.appcompat.app.r0_2(this, 25);
    
    public final ClickCallback clickListener;
    
    public SurveyAnswerBinding(View root) {
        // Two slots, the root layout at 0 and the check box at 1, with no id-mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    
    private SurveyAnswerBinding(View root, Object[] bindings) {
        super(null, root, ((AppCompatCheckBox)(bindings[1])), ((ConstraintLayout)(bindings[0])));
        this.mboundView1.setTag(null);
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickCallback(this, 1, 0);
        // Sets 0x20, so the first pass installs the listeners and, through the 0x24 mask, binds
        // the answer.
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x20L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Answer answerItem = this.answerItem;
        boolean answerItemChecked = false;
        boolean answerItemEnable = false;
        String answerItemTitle = null;;
        if ((dirtyFlags & 0x24L) != 0) {
            // With no answer set, the box is unchecked and disabled and gets a null title.
            if(answerItem != null) {
                // read answerItem.enable
                answerItemEnable = answerItem.enable;
                // read answerItem.checked
                answerItemChecked = answerItem.checked;
                // read answerItem.title
                answerItemTitle = answerItem.title;
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // On a full rebind, the checked state is applied before setCheckedListener runs later
            // in the same pass.
            ToggleBindingAdapters.setChecked(this.mboundView1, answerItemChecked);
            this.mboundView1.setEnabled(answerItemEnable);
            BindingAdapters.setText(this.mboundView1, answerItemTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(clickListener);
            ToggleBindingAdapters.setCheckedListener(this.mboundView1, this.mboundView1androidCheckedAttrChanged);
        }
    }
    
    @Override
    public final void onClick(int sourceId) {
        final Answer answerItem = this.answerItem;
        SurveyViewModel viewModel = this.viewModel;
        final SurveyItem surveyItem = this.surveyItem;
        if (viewModel != null) {
            Logger2 logger = LoggerFactory.forTag(viewModel.logTag);
            logger.log(new Object[0]);
            // Passes the checked flag read from the bound Answer at click time, not the state of
            // the check box.
            viewModel.onSelectAnswer(surveyItem, answerItem, answerItem.checked);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
