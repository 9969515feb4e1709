// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// a placement shown as a grid of spanCount columns.
package com.tnkfactory.ad.basic

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tnkfactory.ad.style.ITnkOffAdItem

class PlacementFeedViewLayout(val activity: Activity) : PlacementViewLayout(activity) {

    override fun initView(viewRoot: ViewGroup): ViewGroup {
        viewRoot.addView(RecyclerView(activity).also {
            it.layoutManager = GridLayoutManager(activity, spanCount.coerceAtLeast(1))
            it.adapter = adapter
        })
        return viewRoot
    }

    override fun update(adListViewItem: List<ITnkOffAdItem>) {
        adapter.update(adListViewItem)
    }
}
