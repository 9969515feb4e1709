package app.event

import com.callenia.run2gather.ui.widget.ScratchTextView

/** The lottery card's listener: once the card is scratched open, the drawn result is reported. */
class LotteryRevealListener(private val fragment: EventLotteryFragment) : ScratchTextView.RevealListener {
    override fun onRevealed(view: ScratchTextView) {
        fragment.lotteryViewModel.revealLottery()
    }

    override fun onRevealPercentChanged(view: ScratchTextView, percent: Float) {
    }
}
