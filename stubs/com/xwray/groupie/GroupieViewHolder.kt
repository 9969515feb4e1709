// Stand-in for Groupie (com.xwray.groupie), not served by any registry here: the view holder that
// the adapter hands to Item.bind.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView)
