package app.event

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventBinding as ListItemEventBenefitBinding
import app.databinding.ContainerBinding as ListItemEventGoogleBannerBinding
import app.databinding.OfferItemBinding as ListItemEventOfferWallBindingImpl
import app.logging.Logger
import com.callenia.audio.util.ALog
import app.data.model.Benefit
import app.data.model.EventItemModel as OfferWallItem
import com.callenia.run2gather.ui.main.event.EventViewModel
import com.google.android.gms.ads.AdView

/**
 * Items are mixed types: Benefit, AdView, OfferWallItem and anything else.
 */
class EventAdapter(val viewModel: EventViewModel) : ListAdapter<Any, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<Any>() {
            /**
             * Any two Benefits count as the same item, so changed benefits are rebound in place.
             * Non-Benefit rows never match and are removed and reinserted on each update.
             */
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                    oldItem is Benefit && newItem is Benefit

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

            override fun getChangePayload(oldItem: Any, newItem: Any): Any? =
                    oldItem is Benefit && newItem is Benefit
        }
) {
    // View type 0 gets an ItemViewHolder, but onBindViewHolder binds nothing for it.
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is Benefit -> 1
        is AdView -> 2
        is OfferWallItem -> 3
        else -> 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (getItemViewType(position)) {
            1 -> {
                (holder as ItemViewHolder).let { v ->
                    val vm = viewModel
                    val benefit = item as Benefit
                    val binding = v.item
                    binding.viewModel = vm
                    binding.benefit = benefit
                    binding.executePendingBindings()
                }
            }
            2 -> {
                (holder as MainCardViewHolder).let { v ->
                    val adView: View = item as AdView
                    val binding = v.item
                    val container = binding.adContainer
                    // A View can have only one parent, so the ad is detached from its previous
                    // container before addView, which would otherwise throw IllegalStateException.
                    // Failures are logged, not rethrown.
                    try {
                        if (container.childCount > 0) {
                            container.removeAllViews()
                        }
                        if (adView.parent != null) {
                            val parent = adView.parent
                            (parent as ViewGroup).removeView(adView)
                        }
                        container.addView(adView)
                    } catch (e: Exception) {
                        ALog.e(binding.javaClass.simpleName, "bind ads exception : " + e.message, true)
                    }
                    binding.executePendingBindings()
                }
            }
            3 -> {
                (holder as OptionViewHolder).let { v ->
                    val vm = viewModel
                    val data = item as OfferWallItem
                    val binding = v.item
                    Logger.tag("example.event.bind").debug("::bind() item : $data")
                    // The binding is cast to the generated Impl class to set viewModel and item.
                    val offerWallBinding = binding as ListItemEventOfferWallBindingImpl
                    offerWallBinding.viewModel = vm
                    offerWallBinding.item = data
                    binding.executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val b = ListItemEventBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemViewHolder(b)
            }
            2 -> {
                val b = ListItemEventGoogleBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MainCardViewHolder(b)
            }
            3 -> {
                OptionViewHolder.from(parent)
            }
            else -> {
                OptionViewHolder.from(parent)
            }
        }
    }
}
