/*
 * Full-screen dialog that sets its window to resize for the soft keyboard and holds the shared
 * off-ad repository taken from TnkCore when it is built. Its nested ViewHolder1 item shows one
 * name and value pair of strings in the debug row layout by writing them into the tnk_name and
 * tnk_value text views.
 */
package com.tnkfactory.ad.basic

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.TextView
import com.tnkfactory.ad.R
import com.tnkfactory.ad.off.TnkOffRepository
import com.tnkfactory.ad.rwd.TnkCore
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

internal class TnkAdDataDialog(context: Context) : Dialog(context, R.style.tnk_full_screen_dialog) {

    init {
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
    val repository: TnkOffRepository = TnkCore.getOffRepository()

    internal class ViewHolder1(val name : String , val value : String): Item<GroupieViewHolder>() {

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.itemView.findViewById<TextView>(R.id.tnk_name).also {
                it.text = name
            }
            viewHolder.itemView.findViewById<TextView>(R.id.tnk_value).also {
                it.text = value
            }
        }

        override fun getLayout(): Int {
            return R.layout.com_tnk_debug_item
        }
    }

}
