package app.farm

import app.farm.model.FarmItem
import app.home.SuspendBlock
import com.callenia.run2gather.ui.farm.FarmViewModel

/**
 * The launch block of the item use dialog's confirm: [count] of the stored [item] on the farm.
 * The last argument is the unused continuation slot.
 */
class FarmActionRunner(viewModel: FarmViewModel, item: FarmItem, count: Int, completion: Any?) :
    SuspendBlock({ viewModel.useItem(item, count) })
