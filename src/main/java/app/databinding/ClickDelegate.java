/*
 * Click listener carrying a numeric callback id that forwards each click to a replaceable
 * delegate. setDelegate and setValue both store the delegate and return this, so creation and
 * assignment can be chained in one expression.
 */
package app.databinding;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final int callbackId;
    public View.OnClickListener delegate;

    @Override
    public final void onClick(View view) {
        // Every id, including any outside 0 to 9, forwards the same view unchanged. The delegate
        // must be set before the first click, because it is called without a null check.
        switch (this.callbackId) {
            case 0:
                this.delegate.onClick(view);
                return;
            case 1:
                this.delegate.onClick(view);
                return;
            case 2:
                this.delegate.onClick(view);
                return;
            case 3:
                this.delegate.onClick(view);
                return;
            case 4:
                this.delegate.onClick(view);
                return;
            case 5:
                this.delegate.onClick(view);
                return;
            case 6:
                this.delegate.onClick(view);
                return;
            case 7:
                this.delegate.onClick(view);
                return;
            case 8:
                this.delegate.onClick(view);
                return;
            case 9:
                this.delegate.onClick(view);
                return;
            default:
                this.delegate.onClick(view);
                return;
        }
    }

    public ClickDelegate(int callbackId) {
        this.callbackId = callbackId;
    }

    /**
     * Replaces any earlier delegate. Passing null makes the next click throw.
     */
    public final ClickDelegate setDelegate(View.OnClickListener delegate) {
        this.delegate = delegate;
        return this;
    }

    /** The same as setDelegate, under the name the Kotlin bindings call. */
    public final ClickDelegate setValue(View.OnClickListener delegate) {
        return setDelegate(delegate);
    }
}
