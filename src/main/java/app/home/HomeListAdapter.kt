/*
 * Shows the home screen's mixed rows in one RecyclerView, choosing a layout by item class and, for
 * challenges, by challenge type. getItemViewType maps each item to a number, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder casts holder and item back by that same
 * number, so the three when blocks must stay in step. Every binding gets the shared HomeViewModel,
 * and the mission-plus row also keeps its countdown in viewModel.missionPlusTimer.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.databinding.DataBindingUtil
import app.main.tasks.HomeHolder
import androidx.recyclerview.widget.RecyclerView
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.home.HomeViewModel
import app.data.model.Challenge
import app.data.model.EventItemModel as OfferWallItem
import app.model.IconTextItem
import app.model.MissionPlusItem
import app.databinding.ChallengeBindingBase as ListItemHomeChallengeBinding
import app.databinding.ListItemHomeIconTextBinding
import app.databinding.HomeBinding3 as ListItemHomeMissionPlusBinding
import app.attend.request.ItemDiffCallback
import app.attend.request.RemainingTimer
import logging.LoggerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeListAdapter(
    val viewModel: HomeViewModel
) : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback(10)) {

    /**
     * Branch order matters for challenges: the guarded branch is tested first, so a Challenge
     * whose type is 7 falls through to 4, while any other type gives 5. Items of no listed class
     * get 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is IconTextItem -> 1
            is MissionPlusItem -> 2
            is OfferWallItem -> 3
            // The home's own rows (a step event, type 3) are list_item_home rows; the joined challenges (7) stay type 4.
            is Challenge if (getItem(position) as Challenge).type != 7 -> 5
            is Challenge -> 4
            else -> 0
        }
    }

    /**
     * Each branch casts to the holder that onCreateViewHolder built for the same number. A type-0
     * item has no branch here, so its holder is left unbound.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        when (getItemViewType(position)) {
            1 -> {
                val iconTextHolder = holder as SettingsViewHolder
                val iconTextItem = item as IconTextItem
                val binding = iconTextHolder.binding
                binding.viewModel = viewModel
                binding.item = iconTextItem
                binding.executePendingBindings()
            }
            2 -> {
                val missionHolder = holder as DateTimeViewHolder
                val missionPlusItem = item as MissionPlusItem
                val binding = missionHolder.binding
                binding.viewModel = viewModel
                binding.item = missionPlusItem
                LoggerFactory.tag("examplecorp.homeList").debug()
                // Only one countdown runs at a time
                viewModel.missionPlusTimer.value?.cancel()
                // With a remainNextMillis of, say, 5000, a new RemainingTimer takes over the
                // binding. With 0 or less, the row is enabled at once, gets the two-state white
                // background and has its title set to empty.
                val remainTime = missionPlusItem.remainNextMillis
                if (remainTime > 0L) {
                    viewModel.missionPlusTimer.value = RemainingTimer(binding, remainTime)
                    viewModel.missionPlusTimer.value?.start()
                } else {
                    LoggerFactory.tag("examplecorp.homeList").info()
                    missionHolder.binding.root.isEnabled = true
                    val button = missionHolder.binding.root
                    button.background = button.context.resources.getDrawable(
                        R.drawable.bg_round_white_2state,
                        missionHolder.binding.root.context.theme
                    )
                    binding.setTitle("")
                }
                // Every bind of this row launches a new main-thread coroutine for autoTimeCheck, which sets the row's views.
                CoroutineScope(Dispatchers.Main).launch {
                    missionHolder.autoTimeCheck(binding)
                }
                binding.executePendingBindings()
            }
            3 -> (holder as HomeListViewHolder).bindTo(viewModel, item as OfferWallItem)
            4 -> (holder as HomeHeaderViewHolder).bindTo(viewModel, item as Challenge)
            // Type-5 rows receive the view model and the challenge through the binding's setters
            // and are bound immediately.
            5 -> (holder as HomeHolder).binding.run {
                setViewModel(viewModel)
                setItem(item as Challenge)
                executePendingBindings()
            }
        }
    }

    /**
     * Types 3 and 0, and any other unmatched number, all get their holder from
     * HomeListViewHolder.getFrom. Type 5 inflates list_item_home through DataBindingUtil, and the
     * others use their generated binding classes. None of these views is attached to the parent at
     * inflation.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ListItemHomeIconTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SettingsViewHolder(binding)
            }
            2 -> {
                val binding = ListItemHomeMissionPlusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DateTimeViewHolder(binding)
            }
            3 -> HomeListViewHolder.getFrom(parent)
            4 -> {
                val binding = ListItemHomeChallengeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HomeHeaderViewHolder(binding)
            }
            // A tap on the row posts its challenge (HomeViewModel.challengeClickEvent).
            5 -> HomeHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_home, parent, false))
            else -> HomeListViewHolder.getFrom(parent)
        }
    }
}
