package app.farm.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IntroPageBindingImpl
import app.permission3.BaseActivity
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.intro.IntroViewModel

/**
 * The guide pages of a ViewPager2. Kind 1 is the intro guide: its [introPages] pages (six, or the
 * farm guide's eight) are fragment_intro, whose binding picks the picture and texts by page number
 * (from 1, as the indicator counts them).
 * Any other kind shows one full-size image a page, from a list of drawable resource ids.
 */
class FarmPagerAdapter(val activity: FragmentActivity, val kind: Int, val introPages: Int = INTRO_PAGES) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /** The intro guide's page count (its binding draws pages 1 to 6). */
        const val INTRO_PAGES = 6
    }

    /**
     * The pages' images. On the intro guide the activity hands over its start taps here instead
     * (a one-shot true): the guide is over and the main screen opens, with the guide page the
     * intro was opened for.
     */
    var slides: Any? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            if (kind == 1 && value == true) {
                val url = ViewModelProvider(activity)[IntroViewModel::class.java].url.value
                (activity as BaseActivity).uiActivityManager.t(url)
                activity.finish()
                return
            }
            field = value
            notifyDataSetChanged()
        }

    private val pages: List<*> get() = slides as? List<*> ?: emptyList<Any>()

    override fun getItemCount(): Int = if (kind == 1) introPages else pages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (kind == 1) {
            val page = DataBindingUtil.inflate<IntroPageBindingImpl>(LayoutInflater.from(parent.context), R.layout.fragment_intro, parent, false)
            return object : RecyclerView.ViewHolder(page.root) {}
        }
        val image = AppCompatImageView(parent.context)
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (kind == 1) {
            val page = DataBindingUtil.getBinding<IntroPageBindingImpl>(holder.itemView)!!
            page.mPageIndex = position + 1
            page.mViewModel = ViewModelProvider(activity)[IntroViewModel::class.java]
            page.invalidateAll()
            page.executePendingBindings()
            return
        }
        val page = pages[position]
        if (page is Int) (holder.itemView as ImageView).setImageResource(page)
    }
}
