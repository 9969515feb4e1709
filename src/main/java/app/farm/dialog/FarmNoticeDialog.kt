package app.farm.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.databinding.FarmNoticeBinding
import app.farm.model.FarmGatherType
import app.permission3.BaseBottomSheetFragment
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.farm.dialog.FarmNoticeViewModel

/** The farm's notices (dialog_farm_notice), a sheet opened by the farm screen's notice button on its first tab. */
class FarmNoticeDialog : BaseBottomSheetFragment<FarmNoticeBinding>() {

    private val noticeModel by activityViewModels<FarmNoticeViewModel>()

    /** The sheet opens expanded to its share of the screen's height (BottomSheetShowListener mode 3). */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setOnShowListener(app.obtero.BottomSheetShowListener(this@FarmNoticeDialog, 3))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FarmNoticeBinding =
        DataBindingUtil.inflate(inflater, R.layout.dialog_farm_notice, container, false)

    override fun initViews(binding: FarmNoticeBinding) {
        binding.viewModel = noticeModel
        binding.lifecycleOwner = this
        binding.invalidateAll()
        noticeModel.loadNotices(true, FarmGatherType.TYPE_FARM_2_GATHER_NOTICE, false)
    }
}
