package mission

import app.api.ErrorState
import com.callenia.run2gather.ui.main.home.MissionCardActivity

/**
 * The mission card screen's observers; [kind] picks the event: 0 and 4 an error (shown in the
 * error dialog), 1 the loading pair (shown, request name), 2 the status (true closes the screen
 * with the card result), 3 the card info (the chosen card turns over).
 */
class CardObserver(private val activity: MissionCardActivity, private val kind: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            1 -> {
                val loading = value as Pair<*, *>
                val from = loading.second as String
                if (loading.first as Boolean) activity.showLoading(from) else activity.hideLoading(from, false)
            }
            2 -> if (value as Boolean) {
                activity.setResult(MissionCardActivity.RESULT_CARD)
                activity.finish()
            }
            3 -> activity.revealCard()
            else -> activity.showErrorDialog((value as ErrorState).message, null)
        }
    }
}
