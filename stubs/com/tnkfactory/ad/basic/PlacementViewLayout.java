// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the layout that shows a placement's ad rows; AdPlacementView makes it by reflection from its
// (Activity) constructor.
package com.tnkfactory.ad.basic;

import android.app.Activity;
import android.view.ViewGroup;

import com.tnkfactory.ad.PlacementEventListener;
import com.tnkfactory.ad.off.data.PlacementPubInfo;
import com.tnkfactory.ad.style.ITnkOffAdItem;
import com.xwray.groupie.GroupieAdapter;

import java.util.List;

public abstract class PlacementViewLayout {
    private final GroupieAdapter adapter = new GroupieAdapter();
    private int spanCount = 1;
    private int pageRowCount;
    private PlacementPubInfo pubInfo;
    private PlacementEventListener placementEventListener;

    public PlacementViewLayout(Activity activity) {}

    public abstract ViewGroup initView(ViewGroup viewRoot);

    public abstract void update(List<ITnkOffAdItem> adListViewItem);

    public GroupieAdapter getAdapter() { return adapter; }

    public int getSpanCount() { return spanCount; }
    public void setSpanCount(int spanCount) { this.spanCount = spanCount; }

    /** Items per page; 0 means one row of spanCount items. */
    public int getPageRowCount() { return pageRowCount; }
    public void setPageRowCount(int pageRowCount) { this.pageRowCount = pageRowCount; }

    public PlacementPubInfo getPubInfo() { return pubInfo; }
    public void setPubInfo(PlacementPubInfo pubInfo) { this.pubInfo = pubInfo; }

    public PlacementEventListener getPlacementEventListener() { return placementEventListener; }
    public void setPlacementEventListener(PlacementEventListener listener) { placementEventListener = listener; }
}
