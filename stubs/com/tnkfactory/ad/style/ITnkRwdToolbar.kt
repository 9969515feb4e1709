// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// the header of the offerwall list.
package com.tnkfactory.ad.style

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkRwdFilter

interface ITnkRwdToolbar {
    fun onCreateView(activity: Activity, inflater: LayoutInflater, parent: ViewGroup, adListModel: TnkAdListModel): View?

    fun onReceiveMessage()

    fun onChangeFilter(filter: TnkRwdFilter)
}
