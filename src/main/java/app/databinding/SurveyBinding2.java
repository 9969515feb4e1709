/*
 * Base binding for the event survey screen. It holds the submit button, recycler and scroll view,
 * and the view model, adapter, item decoration and touch listener that the survey screen sets.
 * Setting the view model, decoration or adapter requests a full rebind, while the touch listener
 * goes straight onto the scroll view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SurveyListAdapter;

import com.callenia.run2gather.ui.main.event.SurveyViewModel;

public abstract class SurveyBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int NO_FLAG;
    /**
     * The recycler's item decoration, read and written through getInset and setInset.
     */
    public androidx.recyclerview.widget.RecyclerView.ItemDecoration mAdapter;

    public final AppCompatButton mSubmitButton;
    /**
     * The survey list adapter, read and written through getAdapter and setAdapter.
     */
    public SurveyListAdapter mListener;

    public final RecyclerView mRecyclerView;

    public final NestedScrollView mScrollView;
    public SurveyViewModel mViewModel;

    static {
        NO_FLAG = 0;
    }

    public SurveyBinding2(Object obj, View view, AppCompatButton appCompatButton, RecyclerView recyclerView, NestedScrollView nestedScrollView) {
        // 2 observable slots are reserved for subclasses.
        super(obj, view, 2);
        this.mSubmitButton = appCompatButton;
        this.mRecyclerView = recyclerView;
        this.mScrollView = nestedScrollView;
    }

    public static SurveyBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the survey fragment layout and returns its binding.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_event_survey, root, attachToRoot, null);
    }

    /** The touch listener of the scroll view (the survey screen itself). */
    public View.OnTouchListener mTouchListener;

    // The survey screen sets the variables under these names; each set rebinds the layout.
    public final SurveyViewModel getViewModel() { return mViewModel; }
    public final void setViewModel(SurveyViewModel viewModel) { mViewModel = viewModel; invalidateAll(); }
    public final RecyclerView.ItemDecoration getInset() { return mAdapter; }
    public final void setInset(RecyclerView.ItemDecoration inset) { mAdapter = inset; invalidateAll(); }
    public final SurveyListAdapter getAdapter() { return mListener; }
    public final void setAdapter(SurveyListAdapter adapter) { mListener = adapter; invalidateAll(); }
    public final View.OnTouchListener getListener() { return mTouchListener; }
    /**
     * Puts the listener directly on the scroll view without a rebind; passing null removes it.
     */
    public final void setListener(View.OnTouchListener listener) {
        mTouchListener = listener;
        mScrollView.setOnTouchListener(listener);
    }
}
