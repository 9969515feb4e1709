package recycler;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Binding adapter of lists: puts the adapter on the list view and gives it the items.
 */
public final class RecyclerBindingAdapters {

    private RecyclerBindingAdapters() {
    }

    /**
     * Sets the adapter when the view has another one, then submits the items (the adapter works
     * out the changes). A null adapter leaves the view as it is.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setItems(RecyclerView view, ListAdapter adapter, List items) {
        if (adapter == null) {
            return;
        }
        if (view.getAdapter() != adapter) {
            view.setAdapter(adapter);
        }
        adapter.submitList(items);
    }

    @SuppressWarnings("rawtypes")
    public static void bindItems(RecyclerView view, ListAdapter adapter, List items) {
        setItems(view, adapter, items);
    }

    @SuppressWarnings("rawtypes")
    public static void setAdapterItems(RecyclerView view, ListAdapter adapter, List items) {
        setItems(view, adapter, items);
    }
}
