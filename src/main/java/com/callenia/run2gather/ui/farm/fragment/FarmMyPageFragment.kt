package com.callenia.run2gather.ui.farm.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.api.EventObserver
import app.databinding.FarmBinding4
import app.databinding.FarmBinding7
import app.farm.adapter.FarmListAdapter
import app.farm.dialog.FarmItemUseDialog
import app.farm.dialog.FarmItemUseListener
import app.farm.model.FarmItem
import app.permission3.BaseFragment
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.farm.FarmViewModel

/**
 * The farm's my page (fragment_farm_my_page): the character and the farm's totals, and the
 * member's stored items (list_item_farm_item rows); a tapped item opens the item use dialog.
 */
class FarmMyPageFragment : BaseFragment<FarmBinding4>() {

    private val farmModel by activityViewModels<FarmViewModel>()

    fun getViewModel(): FarmViewModel = farmModel

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<FarmBinding4>(inflater, R.layout.fragment_farm_my_page, group, false)

    override fun bindViews(holder: FarmBinding4) {
        dialogManager = baseActivity!!.dialogManager
        holder.viewModel = farmModel
        holder.cropLayoutManager = LinearLayoutManager(requireContext())
        holder.lifecycleOwner = viewLifecycleOwner
        holder.invalidateAll()
        // the stored items take the crop list; the binding leaves a list without its adapter alone
        val storage = FarmListAdapter(R.layout.list_item_farm_item) { row, item ->
            (row as FarmBinding7).farmData = item as FarmItem
            row.viewModel = farmModel
            row.invalidateAll()
        }
        holder.cropList.adapter = storage
        farmModel.storage.observe(viewLifecycleOwner) { storage.submitList(it) }
        farmModel.closeEvent.observe(viewLifecycleOwner, EventObserver { item: FarmItem ->
            FarmItemUseDialog(item, FarmItemUseListener(this)).show(childFragmentManager, "FarmItemUseDialog")
        })
        farmModel.loadStorage()
    }
}
