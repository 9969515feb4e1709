/*
 * Binds a two-button dialog to AttendViewModel. A full rebind attaches a click listener to each
 * button. A click on the left or right button posts a new OneShotEvent holding TRUE to
 * leftButtonEvent or rightButtonEvent. No LiveData is observed, so 0x2 is the only dirty bit and
 * onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.attend.AttendViewModel;

import app.api.OneShotEvent;
import callback.ClickHandler;
import callback.ClickListener;

public final class DialogPointMoreBindingImpl extends DialogPointMoreBinding implements ClickHandler {

    /**
     * The three guide texts are found by id and land in slots 3 to 5 of the 6-slot array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_guide_1, 3);
        viewIds.put(R.id.tv_guide_2, 4);
        viewIds.put(R.id.tv_guide_3, 5);
    }
    public long dirtyFlags = -1L;
    public final ClickListener secondClickListener;
    public final ClickListener firstClickListener;

    public DialogPointMoreBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIds));
    }

    // Receives the views mapped from the layout so they are looked up only once.
    private DialogPointMoreBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2]);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // listeners
        this.secondClickListener = new ClickListener(this, 2, 0);
        this.firstClickListener = new ClickListener(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x2 is the only bit this binding uses, and it triggers attaching the listeners.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copied and cleared under the lock so that a rebind requested meanwhile is kept for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftButton.setOnClickListener(this.firstClickListener);
            this.rightButton.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        if (sourceId == 1) {
            AttendViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // Each click creates a new event object, so each click posts its own value; with
                // no view model the click is dropped.
                viewModel.leftButtonEvent.setValue(new OneShotEvent(Boolean.TRUE));
            }
        } else if (sourceId == 2) {
            AttendViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.rightButtonEvent.setValue(new OneShotEvent(Boolean.TRUE));
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
