/*
 * Carries a boolean captured at construction into a click handler on either an AdListDetailView or
 * an AdListDetailViewDialogFragment, storing the owner as a LifecycleOwner and casting it back on
 * each click. The flag is passed through untouched and never changes.
 */
package ad.listener;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.tnkfactory.ad.basic.AdListDetailView;
import com.tnkfactory.ad.basic.AdListDetailViewDialogFragment;

public final class ListDetailFlagClickListener implements View.OnClickListener {
    public final int selector;
    public final LifecycleOwner owner;
    public final boolean flag;

    public ListDetailFlagClickListener(LifecycleOwner owner, boolean flag, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void onClick(android.view.View view) {
        int selector = this.selector;
        boolean z = this.flag;
        LifecycleOwner owner = this.owner;
        // Selector 0 expects an AdListDetailView owner and any other value an
        // AdListDetailViewDialogFragment; a mismatched owner throws ClassCastException.
        switch (selector) {
            case 0: {
                AdListDetailView.a((AdListDetailView) owner, z, view);
                return;
            }
            default: {
                AdListDetailViewDialogFragment.a((AdListDetailViewDialogFragment) owner, z, view);
                return;
            }
        }
    }
}
