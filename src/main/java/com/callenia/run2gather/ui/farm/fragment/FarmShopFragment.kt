package com.callenia.run2gather.ui.farm.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.api.EventObserver
import app.attend.request.MultiViewAdapter
import app.databinding.FarmShopBaseBinding
import app.farm.dialog.FarmItemBuyDialog
import app.farm.dialog.FarmItemBuyListener
import app.farm.model.FarmItem
import app.permission3.BaseFragment
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.farm.FarmViewModel

/**
 * The farm shop (fragment_farm_shop): the shop's items; a row's button opens the buy dialog,
 * whose confirm checks the price against the farm's coins ([viewModel]) and buys through
 * [getShopViewModel].
 */
class FarmShopFragment : BaseFragment<FarmShopBaseBinding>() {

    /** The farm screen's farm, whose coins the buy dialog checks. */
    @JvmField val viewModel: Lazy<FarmViewModel> = activityViewModels()

    private val shopModel by activityViewModels<FarmShopViewModel>()

    fun getShopViewModel(): FarmShopViewModel = shopModel

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<FarmShopBaseBinding>(inflater, R.layout.fragment_farm_shop, group, false)

    override fun bindViews(holder: FarmShopBaseBinding) {
        dialogManager = baseActivity!!.dialogManager
        holder.viewModel = shopModel
        holder.adapter = MultiViewAdapter(shopModel)
        holder.lifecycleOwner = viewLifecycleOwner
        holder.invalidateAll()
        shopModel.itemClickEvent.observe(viewLifecycleOwner, EventObserver { item: FarmItem? ->
            if (item != null) FarmItemBuyDialog(item, FarmItemBuyListener(this, item)).show(childFragmentManager, "FarmItemBuyDialog")
        })
        // a purchase answers the farm with its coins left
        shopModel.farm.observe(viewLifecycleOwner) { viewModel.value.show(it) }
        shopModel.loadShop()
    }
}
