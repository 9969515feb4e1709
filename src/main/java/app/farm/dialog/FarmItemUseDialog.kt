package app.farm.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.attend.request.ClickDispatcher
import app.databinding.DialogFarmItemUseBinding
import app.farm.model.FarmItem
import app.permission3.BaseDialogFragment
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.farm.fragment.FarmMyPageFragment

/** The page whose stored item opened the use dialog (the farm's my page, [value]). */
class FarmItemUseListener(@JvmField val value: FarmMyPageFragment)

/**
 * The item use dialog (dialog_farm_item_use): the stored [farmItem] and a count from 1 up to the
 * number held (plus and minus); confirm uses that many on [useListener]'s farm, cancel closes it
 * (ClickDispatcher case 12).
 */
class FarmItemUseDialog(
    @JvmField val farmItem: FarmItem?,
    @JvmField val useListener: FarmItemUseListener?,
) : BaseDialogFragment<DialogFarmItemUseBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFarmItemUseBinding =
        DataBindingUtil.inflate(inflater, R.layout.dialog_farm_item_use, container, false)

    override fun initViews(binding: DialogFarmItemUseBinding) {
        binding.viewModel = farmItem
        binding.clickListener = ClickDispatcher(this, 12)
        binding.tvItemCount.text = "1"
        binding.invalidateAll()
    }
}
