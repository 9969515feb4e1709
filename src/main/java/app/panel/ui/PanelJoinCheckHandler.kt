/*
 * Turns a UserInfoResponse into feedback on PanelJoinIntroFragment, with behavior fixed by the
 * mode given at construction. Mode 0 builds a message from the result code, colors one part of it
 * through AppUtils.highlightWord and shows it in a general dialog with a confirm button; any other
 * mode only logs the response. The intro fragment registers mode 0 for guideUrlLive and mode 1 for
 * joinResult.
 */
package app.panel.ui

import analytics.AppUtils
import app.data.model.UserInfoResponse
import app.dialog.DialogType
import logging.LoggerFactory
import com.callenia.run2gather.R

class PanelJoinCheckHandler(
    private val fragment: PanelJoinIntroFragment,
    private val mode: Int,
) : (UserInfoResponse) -> Unit {
    override fun invoke(response: UserInfoResponse) {
        when (mode) {
            0 -> {
                val highlight: String
                val text: String
                // Each known code formats the highlight first and then embeds it in the full text,
                // so the highlighted words appear verbatim in the message.
                when (response.resultCode) {
                    "1304" -> {
                        // Age and gender fill the colored part for code 1304.
                        highlight = String.format(
                            fragment.resources.getString(R.string.panel_join_check_error_end_color_msg),
                            response.age.toString(),
                            response.gender.toString(),
                        )
                        text = String.format(
                            fragment.resources.getString(R.string.panel_join_check_error_end),
                            highlight
                        )
                    }
                    "1301" -> {
                        // For 1301, rejoinDay goes into the highlight and quitDate becomes the
                        // text's second argument.
                        highlight = String.format(
                            fragment.resources.getString(R.string.panel_join_check_error_rejoin_color_msg),
                            response.rejoinDay.toString()
                        )
                        text = String.format(
                            fragment.resources.getString(R.string.panel_join_check_error_rejoin),
                            highlight,
                            response.quitDate.toString()
                        )
                    }
                    else -> {
                        // Other codes leave both strings empty; the dialog below is still shown.
                        highlight = ""
                        text = ""
                    }
                }
                // highlightWord gets the exact substring to color, which matches what was inserted
                // into text above.
                val message = AppUtils.highlightWord(
                    msg = text,
                    word = highlight,
                    color = "#f97269",
                )

                fragment.showDialog(
                    type = DialogType.GENERAL,
                    spannedMessage = message,
                    positiveText = fragment.getString(R.string.action_confirm),
                )
            }
            else -> {
                // Modes other than 0 only log.
                LoggerFactory.tag(fragment.logTag).debug(response.toString())
            }
        }
    }
}
