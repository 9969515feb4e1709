/*
 * Shows a completion popup whose content comes only from the constructor arguments. initViews
 * picks the title, image and visible rows by the dialog type. The points line always reads
 * "+<formatted points> P". With a listener, the action button also starts a background request
 * that reports the mission popup through the injected repository, before the listener hears the
 * type.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.callenia.run2gather.R
import app.databinding.StatsSummaryBinding
import app.data.model.Popup
import app.api.AppSettingsApi
import app.dialog.DialogType
import app.dialog.HiltFragmentBaseD
import app.dialog.ActionSwitchMapHolder
import app.util.formatted
import app.util.highlight
import dagger.hilt.android.AndroidEntryPoint
import app.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CompleteDialog(
    val type: DialogType? = null,
    val points: Int = DEFAULT_VALUE,
    val text: String? = null,
    val showPoints: Boolean = false,
    val suffix: String? = null,
    val mission: Popup? = null,
    val listener: EventCallback? = null,
) : HiltFragmentBaseD<StatsSummaryBinding>() {

    companion object {
        /**
         * Default for points, so a dialog built without points still shows a points line built
         * from 0.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set by Hilt at attach; loadDataCoroutine reads it from the background request, after the
     * dialog has already closed.
     */
    @Inject
    lateinit var repository: AppSettingsApi

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): StatsSummaryBinding {
        return StatsSummaryBinding.inflate(inflater, parent, false)
    }

    override fun initViews(binding: StatsSummaryBinding) {
        // Back presses and outside taps do nothing, so the action button is the only way to close
        // the dialog.
        dialog?.setCancelable(false)
        Logger.tag(logTag).v("initViews")
        Logger.tag("examplecorp.".plus(CompleteDialog::class.java.simpleName)).v("$type")

        // Formatted once; the same string feeds the points line, the label text and the highlight
        // match.
        val tYPoints = points.formatted()
        binding.pointLine.setText("+$tYPoints P")
        val point = "$tYPoints ${getString(R.string.text_point)}"
        // Set for every type first, and kept by each branch that leaves infoText1 alone: the
        // failure, product and fallback branches, and the event types without showPoints.
        binding.infoText1.setText(text)
        binding.apply {
            val imageView = iconView
            val rowTwo = rowTwo
            val title = titleText
            // A null type falls to the else branch, which only sets the event title.
            when (type) {
                DialogType.PANEL_JOIN,
                DialogType.PANEL_EVENT,
                DialogType.HOME_EVENT,
                DialogType.HOME_MISSION_PLUS -> {
                    title.setText(getString(R.string.home_popup_complete_event))
                    rowTwo.setVisibility(View.VISIBLE)
                    // With showPoints the line becomes "<points> <point label> <text>", and the
                    // points part is highlighted in #f97269. A null text is left out.
                    if (showPoints) {
                        // Example: points formatted as "20" and text "Walk done" give "20 <point
                        // label> Walk done"; a null text leaves a trailing space.
                        val replacement = "$point ${text ?: ""}"
                        infoText1.text = replacement
                            .highlight(tYPoints.toString(), "#f97269")
                    }
                }
                DialogType.HOME_TODAY_MISSION -> {
                    title.setText(getString(R.string.home_popup_complete_today_mission))
                    imageView.setImageDrawable(
                        ContextCompat.getDrawable(requireActivity(), R.drawable.img_onboarding_03)
                    )
                    infoText1.text = text
                }
                DialogType.HOME_MISSION_PLUS_FAIL,
                DialogType.HOME_EVENT_FAIL -> {
                    title.setText(getString(R.string.home_popup_complete_event_fail))
                    imageView.setImageDrawable(
                        ContextCompat.getDrawable(requireActivity(), R.drawable.img_sorry)
                    )
                    rowTwo.setVisibility(View.GONE)
                    infoText4.visibility = View.VISIBLE
                }
                // Neither challenge branch sets the title, so the layout's own title stays.
                DialogType.HOME_CHALLENGE_POINT -> {
                    rowTwo.setVisibility(View.VISIBLE)
                    infoText3.visibility = View.VISIBLE
                    infoText2.visibility = View.VISIBLE
                    infoText1.text = getString(R.string.home_popup_challenge_complete_message_suffix)
                }
                DialogType.HOME_CHALLENGE_PRODUCT -> {
                    rowTwo.visibility = View.GONE
                    infoText5.visibility = View.VISIBLE
                    // A null suffix leaves infoText6 as the layout set it.
                    suffix?.let { it ->
                        infoText6.text = it
                    }
                }
                DialogType.SURVEY_SUBMISSION -> {
                    title.text = getString(R.string.home_popup_complete_event)
                    infoText1.text = getString(R.string.panel_popup_complete_survey)
                }
                else -> {
                    title.setText(getString(R.string.home_popup_complete_event))
                }
            }

            // The action button (onConfirm); with no listener a tap only closes the dialog.
            actionButton.setOnClickListener {
                onConfirm()
            }
        }
    }

    /** The log tag, for the requests this dialog starts outside the class. */
    internal val requestTag: String get() = logTag

    /**
     * The action button with a listener: the mission popup is reported seen (on its own scope, so
     * closing does not cancel it), the dialog closes and the listener hears the dialog's type.
     */
    private fun onConfirm() {
        val callback = listener ?: return dismiss()
        // Started before dismiss on a scope not tied to the fragment, so the request outlives the
        // dialog. A popup with a null code makes the block throw, and the block catches and logs
        // that.
        mission?.let { CoroutineScope(Dispatchers.IO).launch(block = loadDataCoroutine(this, it)) }
        dismiss()
        // A null type still closes the dialog, but the listener is not called.
        type?.let { callback.onEvent(it) }
    }
}
