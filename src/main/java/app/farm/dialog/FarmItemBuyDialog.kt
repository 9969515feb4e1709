package app.farm.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.attend.request.ClickDispatcher
import app.databinding.DialogFarmItemBuyBinding
import app.farm.model.FarmItem
import app.permission3.BaseDialogFragment
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.farm.fragment.FarmShopFragment

/** The shop row whose buy button opened the buy dialog: the shop ([section]) and its [item]. */
class FarmItemBuyListener(@JvmField val section: FarmShopFragment, @JvmField val item: FarmItem)

/**
 * The buy dialog (dialog_farm_item_buy): the item [itemData] and its price; confirm buys one
 * through [parent]'s shop when the farm's coins cover the price, and cancel closes it
 * (ClickDispatcher case 11).
 */
class FarmItemBuyDialog(
    @JvmField val itemData: FarmItem?,
    @JvmField val parent: FarmItemBuyListener?,
) : BaseDialogFragment<DialogFarmItemBuyBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFarmItemBuyBinding =
        DataBindingUtil.inflate(inflater, R.layout.dialog_farm_item_buy, container, false)

    override fun initViews(binding: DialogFarmItemBuyBinding) {
        binding.actionModel = itemData
        binding.clickListener = ClickDispatcher(this, 11)
        binding.invalidateAll()
    }
}
