/*
 * Binds a card-style dialog layout: the text label decides which side icons show, and the action
 * button forwards clicks to a listener the caller supplies. executeBindings takes and clears the
 * dirty bits under the lock and computes icon visibility from the label. Clicks go through one
 * ClickDelegate that is kept across rebinds and pointed at the current listener. invalidateAll
 * sets bit 8, which lies in both the text mask 0xa and the listener mask 0xc, so a full rebind
 * refreshes icons and listener together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.R;

import app.binding.BindingAdapters;

public final class DialogBinding3 extends ItemCardBinding {
    /**
     * The untagged icon background, title and message views are found through these id-to-slot
     * entries.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Created on first need and reused afterwards; only its delegate changes between rebinds.
     */
    public ClickDelegate listener;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.bg_icon, 4);
        viewIds.put(R.id.tv_title, 5);
        viewIds.put(R.id.tv_message, 6);
    }

    public DialogBinding3(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, viewIds));
    }

    private DialogBinding3(View root, Object[] bindings) {
        // Slot 3 is the action button, 2 the left icon, 1 the right icon, 6 the message and 5 the
        // title.
        super(null, root, (AppCompatButton) bindings[3], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]);

        this.actionButton.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String text = this.text;
        View.OnClickListener clickListener = this.clickListener;
        long textFlags = 0xaL & dirtyFlags;
        boolean booleanIsLeftIcon = false;
        boolean booleanIsRightIcon = false;

        if (textFlags != 0L) {
            // compared by value, so labels built at runtime match too
            booleanIsRightIcon = !"W".equals(text);
            // For example, "W" hides the right icon and shows the left one, whether literal or
            // built at runtime.
            booleanIsLeftIcon = !"F".equals(text);
        }

        long listenerFlags = dirtyFlags & 0xcL;
        ClickDelegate listener;
        // With a null clickListener the local listener stays null, so the button's click listener
        // is cleared rather than left on an old delegate.
        if (listenerFlags != 0L && clickListener != null) {
            listener = this.listener;
            if (listener == null) {
                listener = new ClickDelegate(3);
                this.listener = listener;
            }
            // Repointing the existing wrapper keeps one delegate object per binding, however often
            // the listener changes.
            listener.delegate = clickListener;
        } else {
            listener = null;
        }
        if (listenerFlags != 0L) {
            this.actionButton.setOnClickListener(listener);
        }
        if (textFlags != 0L) {
            // Any label other than "F" shows the left icon and any label other than "W" shows the
            // right; a null label shows both, because equals against null is false.
            BindingAdapters.setVisible(
                this.leftIcon,
                booleanIsLeftIcon
            );

            BindingAdapters.setVisible(
                this.rightIcon,
                booleanIsRightIcon
            );
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending until executeBindings has cleared every bit.
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so change callbacks never mark anything dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
