package app.farm.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

/**
 * The guide pages of a ViewPager2, one full-size image a page; kind 1 is the intro guide. The
 * slides arrive as a list of drawable resource ids; until they do, the pager is empty.
 */
class FarmPagerAdapter(val activity: FragmentActivity, val kind: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The pages' images; anything but a list shows no page. */
    var slides: Any? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val pages: List<*> get() = slides as? List<*> ?: emptyList<Any>()

    override fun getItemCount(): Int = pages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val image = AppCompatImageView(parent.context)
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val page = pages[position]
        if (page is Int) (holder.itemView as ImageView).setImageResource(page)
    }
}
