/*
 * Holds the notice screen's toolbar plus two view model fields that callers assign. The static
 * inflate builds the activity_notice layout with no parent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.notice.NoticeViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class NoticeToolbarBinding extends ViewDataBinding {
    public static final int DATA_VERSION = 0;
    /**
     * This is a separate field from viewModel below, so setting one does not change the other.
     */
    public NoticeViewModel mNoticeViewModel;
    /** The view model that the notice screen assigns and the implementation reads. */
    public NoticeViewModel viewModel;
    public final MaterialToolbar toolbar;
    public NoticeToolbarBinding(Object _bindingComponent,
                                 View _root,
                            final MaterialToolbar toolbar
                                ) {
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
    }

    public static NoticeToolbarBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.activity_notice, null, false, null);
    }
}
