package app.farm

import app.home.SuspendBlock
import com.callenia.run2gather.ui.farm.FarmViewModel

/**
 * The launch block of the attendance dialog's button: today's farm attendance, whose answer is
 * the farm the screen shows. The last argument is the unused continuation slot.
 */
class FarmInfoLoader(viewModel: FarmViewModel, completion: Any?) : SuspendBlock({ viewModel.attend() })
