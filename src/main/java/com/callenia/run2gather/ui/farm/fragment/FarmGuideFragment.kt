/*
 * Puts the guide in the pager and keeps the two in step. Each open resets the shared
 * FarmViewModel's page to 1. The page then turns when checkLevelLimit advances levelNo, and the
 * guide closes when it raises guideEnd.
 */
package com.callenia.run2gather.ui.farm.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.api.EventObserver
import app.databinding.FarmBannerBinding
import app.farm.adapter.FarmPagerAdapter
import app.permission3.BaseFragment
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.farm.FarmViewModel

/**
 * The farm guide (fragment_farm_guide), shown once a character is picked: its pages one after
 * another (the buttons call checkLevelLimit); the button on the last page closes the guide.
 */
class FarmGuideFragment : BaseFragment<FarmBannerBinding>() {

    private val farmModel by activityViewModels<FarmViewModel>()

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<FarmBannerBinding>(inflater, R.layout.fragment_farm_guide, group, false)

    override fun bindViews(holder: FarmBannerBinding) {
        dialogManager = baseActivity!!.dialogManager
        // The view model belongs to the activity, so it keeps the last page; resetting makes a
        // reopened guide start on page 1.
        farmModel.levelNo.value = 1
        holder.mViewModel = farmModel
        // The page count is GUIDE_PAGES, the same bound checkLevelLimit counts up to.
        holder.viewPager.adapter = FarmPagerAdapter(requireActivity(), 1, FarmViewModel.GUIDE_PAGES)
        holder.lifecycleOwner = viewLifecycleOwner
        holder.invalidateAll()
        // Guide pages count from 1 and pager items from 0, so page 3 shows item 2; a page past the
        // adapter's items is ignored.
        farmModel.levelNo.observe(viewLifecycleOwner) { page ->
            if (page - 1 < (holder.viewPager.adapter?.itemCount ?: 0)) holder.viewPager.currentItem = page - 1
        }
        farmModel.guideEnd.observe(viewLifecycleOwner, EventObserver { _: Boolean -> finish(true) })
    }
}
