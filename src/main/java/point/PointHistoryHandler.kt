/*
 * One-argument callback for PointHistoryFragment, where the kind sets how the incoming value is
 * read. It can fill the month list, reload the history, show an error dialog, or report a screen
 * or event.
 */
package point

import androidx.lifecycle.viewModelScope
import app.api.ErrorState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

    class PointHistoryHandler(
        val fragment: PointHistoryFragment,
        val kind: Int
    ) : Lambda<Unit>(1),
        (Any?) -> Unit {
        override fun invoke(pd: Any?) {
            when (kind) {
                0 -> {
                    if (pd as Boolean) {
                         // When the value is true, sets the month options to the strings "1"
                         // through "12". False leaves them unchanged.
                         fragment.historyViewModel.mutableMonthOptions.value = (1..12).map { it.toString() }
                    }

                }
                1 -> {
                    if (pd as Boolean) {
                        val model = fragment.historyViewModel
                        // Runs requestPointHistory in the view model's scope, so the request is
                        // cancelled when the view model is cleared.
                        model.viewModelScope.launch {
                            model.requestPointHistory()
                        }
                    }

                }
                2 -> {
                    // Kind 2 expects an ErrorState and shows its message in a confirm dialog.
                    val error = pd as ErrorState
                    fragment.showConfirmDialog(error.message)
                }
                else -> {
                    // Any kind other than 0 to 2 expects a Pair of Boolean and String. True
                    // reports the string as a screen; false reports it as an event, passing false.
                    val entry = pd as Pair<*, *>
                    val (first, second) = entry
                    if (first as Boolean) {
                        fragment.reportScreen(second as String)
                    } else {
                        fragment.reportEvent(second as String, false)
                    }

                }
            }
        }
    }
