package app.farm.adapter

import app.farm.model.FarmItem
import app.home.SuspendBlock
import com.callenia.run2gather.ui.farm.fragment.FarmShopViewModel

/**
 * The launch block of the buy dialog's confirm, once the coins suffice: one [item] bought. The
 * last argument is the unused continuation slot.
 */
class ShopItemBuyContinuation(viewModel: FarmShopViewModel, item: FarmItem, completion: Any?) :
    SuspendBlock({ viewModel.buyItem(item) })
