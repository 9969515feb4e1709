package farm

import app.farm.model.FarmCharacter
import com.callenia.run2gather.ui.farm.FarmViewModel

/**
 * The launch block of the character list's confirm (FarmBinding2): the picked character becomes
 * the member's farm. The last argument is the unused continuation slot.
 */
class FarmSelectBlock(viewModel: FarmViewModel, character: FarmCharacter, completion: Any?) :
    app.home.SuspendBlock({ viewModel.register(character) })
