/*
 * Binds the intro screen so that tapping its title text tells the IntroViewModel to finish. The
 * constructor maps the views, attaches the binding to the root and schedules a bind, and
 * executeBindings sets the click listener when bit 2 is pending. onClick then posts a OneShotEvent
 * carrying TRUE to finishEvent. No data flows into the views; the dirty mask only controls when
 * the listener is attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import callback.ClickHandler;
import callback.ClickListener;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.intro.IntroViewModel;
import app.api.OneShotEvent;

import me.relex.circleindicator.CircleIndicator3;

public final class IntroPageBinding extends IntroBinding implements ClickHandler {

    public long dirtyFlags = -1L;

    public final ClickListener nextButtonListener;

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.pager_intro, 2);
        viewIdToIndex.put(R.id.indicator, 3);
    }


    public IntroPageBinding(View view) {
        // mapBindings returns 4 slots: the pager (slot 2) and the indicator (slot 3) are found by
        // id, and the root (slot 0) and the title (slot 1) by binding tag.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdToIndex));
    }
    private IntroPageBinding(View view, Object[] views) {
        super(null, view, (CircleIndicator3) views[3], (ViewPager2) views[2], (AppCompatTextView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.nextButtonListener = new ClickListener(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            this.titleView.setOnClickListener(this.nextButtonListener);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final void onClick(int sourceId) {
        // The source id is ignored, so any click that reaches this handler finishes the intro;
        // without a view model nothing happens.
        IntroViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.finishEvent.setValue(new OneShotEvent(Boolean.TRUE));
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
