/*
 * Declares the views and variables of the event screen's layout as one binding, so the screen
 * reaches its two refresh-wrapped lists, its texts and its container through typed fields instead
 * of view lookups. inflate creates the concrete binding for fragment_event. The setters store a
 * variable and then call invalidateAll, which the concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.event.EventAdapter;
import com.callenia.run2gather.ui.main.MainViewModel;
import com.callenia.run2gather.ui.main.event.EventViewModel;

public abstract class FragmentEventBinding extends ViewDataBinding {

    /**
     * Always 0; it is assigned in the static block, so it is not a compile-time constant.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final RecyclerView noticeList;
    @NonNull public final RecyclerView eventList;
    @NonNull public final SwipeRefreshLayout noticeRefresh;
    @NonNull public final SwipeRefreshLayout eventRefresh;
    @NonNull public final AppCompatTextView emptyText;
    @NonNull public final AppCompatTextView titleText;

    /**
     * Fields read by the layout's binding expressions. Assigning a field directly, as must be done
     * for mainViewModel because it has no setter, does not request a rebind.
     */
    public MainViewModel mainViewModel;
    public EventViewModel eventViewModel;
    public EventAdapter pagerAdapter;
    public RecyclerView.ItemDecoration listAdapter;

    public FragmentEventBinding(
            Object component,
            View root,
            ConstraintLayout contentLayout,
            RecyclerView noticeList,
            RecyclerView eventList,
            SwipeRefreshLayout noticeRefresh,
            SwipeRefreshLayout eventRefresh,
            AppCompatTextView emptyText,
            AppCompatTextView titleText
    ) {
        // The last argument, 4, is the number of observable local fields the subclass may register
        // for change callbacks.
        super(component, root, 4);
        this.contentLayout = contentLayout;
        this.noticeList = noticeList;
        this.eventList = eventList;
        this.noticeRefresh = noticeRefresh;
        this.eventRefresh = eventRefresh;
        this.emptyText = emptyText;
        this.titleText = titleText;
    }

    public static FragmentEventBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The null component means no explicit DataBindingComponent is used; the binding created
        // for fragment_event is returned through the generic result type.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_event, root, attachToRoot, null);
    }

    // The event screen reaches the lists and variables under these names; a variable set here
    // rebinds the whole layout.
    public final RecyclerView getRecyclerView() { return eventList; }
    public final SwipeRefreshLayout getRefreshLayout() { return eventRefresh; }
    public final SwipeRefreshLayout getSecondaryRefreshLayout() { return noticeRefresh; }
    public final EventViewModel getViewModel() { return eventViewModel; }
    /**
     * There is no equality check, so setting the same view model again still triggers a full
     * rebind.
     */
    public final void setViewModel(EventViewModel viewModel) { eventViewModel = viewModel; invalidateAll(); }
    public final RecyclerView.ItemDecoration getItemDecoration() { return listAdapter; }
    /**
     * The decoration is kept in the listAdapter field, which both this setter and
     * getItemDecoration use.
     */
    public final void setItemDecoration(RecyclerView.ItemDecoration decoration) { listAdapter = decoration; invalidateAll(); }
    public final EventAdapter getAdapter() { return pagerAdapter; }
    /**
     * Stored in pagerAdapter; like the other setters, it rebinds even when the adapter is
     * unchanged.
     */
    public final void setAdapter(EventAdapter adapter) { pagerAdapter = adapter; invalidateAll(); }
}
