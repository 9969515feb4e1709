package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.api.EventObserver
import app.databinding.MissionFlipCardBinding
import app.dialog.DialogQueue
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.home.MissionCardViewModel
import com.wajahatkarim3.easyflipview.EasyFlipView
import dagger.hilt.android.AndroidEntryPoint

/**
 * The four mission cards (fragment_mission_card) on the view model of MissionCardActivity. The
 * first card touched is [flipView]; [CardViewHandler] turns it over when the card's points arrive,
 * shows errors, and closes the screen once the result is confirmed.
 */
@AndroidEntryPoint
class CardFlipFragment : HiltActivityBase<MissionFlipCardBinding>() {

    /** The card the user picked; null until the first touch. */
    var flipView: EasyFlipView? = null

    private val viewModel by activityViewModels<MissionCardViewModel>()

    fun sharedViewModel(): MissionCardViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): MissionFlipCardBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_mission_card, group, false)

    override fun bindViews(holder: MissionFlipCardBinding) {
        holder.viewModel = viewModel
        holder.lifecycleOwner = viewLifecycleOwner
        for (card in listOf(holder.flipCardOne, holder.flipCardTwo, holder.flipCardThree, holder.flipCardFour)) {
            card.setOnClickListener {
                // Only the first card counts; the others stop flipping once one is picked.
                if (flipView == null) {
                    flipView = card
                    viewModel.refresh()
                }
            }
        }
        viewModel.errors.observe(viewLifecycleOwner, EventObserver(CardViewHandler(this, 0)))
        viewModel.results.observe(viewLifecycleOwner, EventObserver(CardViewHandler(this, 1)))
    }
}
