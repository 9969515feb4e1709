/*
 * Handles a pull-to-refresh gesture for an EventFragment by asking its event view model to refresh
 * events and then hiding the spinner. Both mode branches run the same steps, so mode does not
 * change behavior.
 */
package app.event;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

public final class RefreshListener implements OnRefreshListener {
    // Selects which callback body runs.
    public final int mode;
    public final EventFragment fragment;
    public final SwipeRefreshLayout layout;

    public RefreshListener(EventFragment eventFragment, SwipeRefreshLayout swipeRefreshLayout, int mode) {
        this.mode = mode;
        this.fragment = eventFragment;
        this.layout = swipeRefreshLayout;
    }

    @Override
    public final void onRefresh() {
        switch (this.mode) {
            case 0: {
                int i = EventFragment.$stable;
                EventFragment eventFragment = this.fragment;
                Intrinsics.checkNotNullParameter(eventFragment, "this$0");
                SwipeRefreshLayout swipeRefreshLayout = this.layout;
                Intrinsics.checkNotNullParameter(swipeRefreshLayout, "$this_apply");
                // The spinner is turned off as soon as refreshEvents returns; nothing here waits
                // on a later result.
                eventFragment.getEventViewModel().refreshEvents();
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
            default: {
                int i = EventFragment.$stable;
                EventFragment eventFragment = this.fragment;
                Intrinsics.checkNotNullParameter(eventFragment, "this$0");
                SwipeRefreshLayout swipeRefreshLayout = this.layout;
                Intrinsics.checkNotNullParameter(swipeRefreshLayout, "$this_apply");
                eventFragment.getEventViewModel().refreshEvents();
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
        }
    }
}
