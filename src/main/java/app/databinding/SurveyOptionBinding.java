/*
 * Binds one survey question: a title with the allowed number of choices, a hint with the question
 * text, a text field for the written answer and a list of answer options. executeBindings takes
 * and clears the dirty bits under the lock. Bits 0x21 redraw everything read from the question in
 * listAdapter, and bit 0x20, set only by invalidateAll, attaches checkListener as the field's text
 * watcher. Bits 0x29 hand the options and the adapter in viewModel to the list. The constructor
 * calls invalidateAll, so the first pass does all three.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.run2gather.R;

import java.util.List;

import app.data.model.SurveyItem;
import app.dialog.SurveyListAdapter;
import app.binding.BindingAdapters;
import recycler.RecyclerBindingAdapters;
import graphics.DrawableUtils;

public final class SurveyOptionBinding extends FarmListBinding {
    /**
     * Field initializers run right after the superclass constructor returns and before the
     * constructor body below, so both this and optionView read the state left by the superclass
     * constructor.
     */
    public final androidx.activity.result.k_2 checkListener = new androidx.activity.result.k_2(this, 22);
    public long mDirtyFlags;
    /** The option's text field, under the name the shared inverse listener reads. */
    public final androidx.appcompat.widget.AppCompatEditText optionView = searchInput;
    /**
     * Only bg_check has no binding expression; it fills slot 5 of six and is passed to the
     * superclass as the first view.
     */
    public static final SparseIntArray viewIdMap;
    public SurveyOptionBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIdMap));
    }
    private SurveyOptionBinding(final View                                                   root,
                                    Object[]                                   bindings) {
        super((Object)null, root, (androidx.appcompat.widget.LinearLayoutCompat) bindings[5], (androidx.appcompat.widget.AppCompatEditText) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.LinearLayout) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        mDirtyFlags = -1L;
        this.searchInput.setTag(null);
        this.itemList.setTag(null);
        this.itemLayout.setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.data.model.SurveyItem listAdapter = this.listAdapter;
        app.dialog.SurveyListAdapter adapter = this.viewModel;
        boolean listAdapterEnable = false;
        boolean listAdapterMultiple = false;
        java.lang.String hintTextAdapterTitle = null;
        java.lang.String hintTextAdapterSearchText = null;
        java.lang.String titleTextSelectCountText = null;
        android.graphics.drawable.Drawable itemLayoutBackground = null;
        java.util.List listAdapterOptions = null;

        if ((dirtyFlags & 0x29L) != 0) {
            // The question-derived values are computed only for bits 0x21, so a pass for bit 0x08
            // alone rebinds just the list.
            long itemDirtyFlags = dirtyFlags & 0x21L;

            if (itemDirtyFlags != 0) {
                int listAdapterSelectCount = 0;

                if (listAdapter != null) {
                    hintTextAdapterTitle = listAdapter.title;
                    hintTextAdapterSearchText = listAdapter.textAnswer;
                    listAdapterMultiple = listAdapter.multiple;
                    listAdapterSelectCount = listAdapter.maxChoices;
                    listAdapterEnable = listAdapter.linked;
                }

                // A null question leaves the count at 0. Example: a linked question with
                // maxChoices 3 gets the multi-select title filled with 3, an enabled text field
                // and the normal white background. An unlinked question gets a disabled field and
                // the disabled background.
                titleTextSelectCountText = titleText.getResources().getString(R.string.event_survey_multi_select, Integer.valueOf(listAdapterSelectCount));
                if (itemDirtyFlags != 0) {
                    dirtyFlags |= listAdapterEnable ? 128L : 64L;
                }
                itemLayoutBackground = DrawableUtils.getDrawable(itemLayout.getContext(),
                        listAdapterEnable ? R.drawable.bg_round_white_normal : R.drawable.bg_round_white_disable);
            }
            // Read under the wider mask 0x29, so the list gets the current options even when only
            // bit 0x08 is dirty.
            listAdapterOptions = listAdapter != null ? listAdapter.answers : null;
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.searchInput.setEnabled(listAdapterEnable);
            BindingAdapters.setText(this.searchInput, hintTextAdapterSearchText);
            // The text field is visible only for questions that allow multiple answers.
            BindingAdapters.setVisible(this.searchInput, listAdapterMultiple);
            this.itemLayout.setBackground(itemLayoutBackground);
            BindingAdapters.setText(this.titleText, titleTextSelectCountText);
            BindingAdapters.setText(this.hintText, hintTextAdapterTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The text watcher is set at construction and after any later invalidateAll, not on
            // every question change.
            BindingAdapters.setTextWatcher(this.searchInput, checkListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            RecyclerBindingAdapters.bindItems(this.itemList, adapter, listAdapterOptions);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered with the base class.
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bg_check, 5);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
