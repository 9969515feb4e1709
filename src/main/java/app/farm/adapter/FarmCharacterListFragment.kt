package app.farm.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.api.EventObserver
import app.attend.request.ClickDispatcher
import app.databinding.FarmBinding
import app.databinding.FarmBinding6
import app.farm.model.FarmCharacter
import app.permission3.BaseFragment
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.farm.FarmViewModel

/**
 * The character list (fragment_farm_character_list) of the farm screen: the characters to pick,
 * the picked one marked; confirm makes it the member's farm (FarmSelectBlock) and the list closes,
 * cancel goes back (ClickDispatcher case 14). The farm screen closes it once the character is picked.
 */
class FarmCharacterListFragment : BaseFragment<FarmBinding>() {

    private val farmModel by activityViewModels<FarmViewModel>()

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<FarmBinding>(inflater, R.layout.fragment_farm_character_list, group, false)

    @SuppressLint("NotifyDataSetChanged")
    override fun bindViews(holder: FarmBinding) {
        dialogManager = baseActivity!!.dialogManager
        val adapter = FarmListAdapter(R.layout.item_farm_character) { row, item ->
            (row as FarmBinding6).farmStatus = item as FarmCharacter
            row.viewModel = farmModel
            row.invalidateAll()
        }
        holder.viewModel = farmModel
        holder.adapter = adapter
        holder.clickListener = ClickDispatcher(this, 14)
        holder.lifecycleOwner = viewLifecycleOwner
        holder.invalidateAll()
        // a pick marks its row in place, so the rows are bound again
        farmModel.actionEvent.observe(viewLifecycleOwner, EventObserver { _: FarmCharacter -> adapter.notifyDataSetChanged() })
    }
}
