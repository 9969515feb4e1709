package com.callenia.run2gather.ui.farm.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.api.ErrorState
import app.api.EventObserver
import app.databinding.FarmMissionBinding
import app.farm.dialog.FarmAlertDialog
import app.permission3.BaseDialogFragment
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.farm.FarmViewModel

/**
 * The farm missions (dialog_farm_mission), opened by the farm screen's get-water and
 * get-fertilizer buttons: each mission's button claims it once a day and gathers its water or
 * fertilizer, which the farm screen then shows. [missionCount] is the kind opened (1 water,
 * 2 fertilizer), which picks the title and the group of missions shown; it is kept in the
 * arguments, so the dialog rebuilt by Android (empty constructor) opens the same kind.
 */
class FarmMissionDialog() : BaseDialogFragment<FarmMissionBinding>() {

    constructor(missionCount: Int) : this() { arguments = Bundle().also { it.putInt("missionCount", missionCount) } }

    private val missionCount get() = requireArguments().getInt("missionCount")

    private val missionModel by activityViewModels<FarmMissionViewModel>()
    private val farmModel by activityViewModels<FarmViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FarmMissionBinding =
        DataBindingUtil.inflate(inflater, R.layout.dialog_farm_mission, container, false)

    override fun initViews(binding: FarmMissionBinding) {
        missionModel.open()
        binding.farmMissionViewModel = missionModel
        binding.farmViewModel = farmModel
        binding.missionCount = missionCount
        binding.lifecycleOwner = this
        binding.invalidateAll()
        missionModel.farm.observe(this) { farmModel.show(it) }
        missionModel.errors.observe(this, EventObserver { error: ErrorState ->
            FarmAlertDialog(error.message).show(childFragmentManager, "FarmAlertDialog")
        })
    }
}
