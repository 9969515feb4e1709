package androidx.recyclerview.widget;

import android.view.View;

import nstation.offerwall.OfferwallFragment;

/**
 * A scroll listener whose role is chosen by type. 5: the offerwall's "to the top" button (owner, an
 * OfferwallFragment) shows once the first row has scrolled away and hides at the top.
 */
public final class ListScrollListener extends RecyclerView.OnScrollListener {
    public final Object owner;
    public final int type;

    public ListScrollListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (type == 5) {
            boolean atTop = !recyclerView.canScrollVertically(-1);
            ((OfferwallFragment) owner).topButton.setVisibility(atTop ? View.GONE : View.VISIBLE);
        }
    }
}
