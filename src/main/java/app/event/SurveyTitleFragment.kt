/*
 * Shows a survey's title page in a bottom sheet. newInstance packs the id, description and prize
 * into the arguments. bindViews reads them back, pushes them to the activity-shared
 * SurveyViewModel, binds the layout to it and wires the start button to open the question screen.
 * It also turns on loading, hides the bottom bar and, if a current step exists, fetches the
 * questions in the view model's scope. Loading ends when the questions arrive or the fetch
 * finishes.
 */
package app.event

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.databinding.FragmentEventSurveyTitleBinding
import com.callenia.run2gather.ui.main.MainViewModel
import com.callenia.run2gather.ui.main.event.SurveyViewModel
import app.api.EventObserver
import kotlinx.coroutines.launch

class SurveyTitleFragment : HiltBaseBottomSheet<FragmentEventSurveyTitleBinding>() {
    companion object {
        const val DEFAULT_SURVEY_ID = 0

        /** The title page of a survey row of the events list: its id, description and prize, as bindViews reads them. */
        fun newInstance(survey: app.data.model.Benefit) = SurveyTitleFragment().apply {
            arguments = android.os.Bundle().apply {
                putInt("surveyId", survey.surveyId)
                // A null surveyDesc falls back to the title.
                putString("description", survey.surveyDesc ?: survey.title)
                putInt("surveyPrize", survey.surveyPoint)
            }
        }
    }

    private var description: String = ""
    /**
     * Fallback id for the start button if the arguments are absent.
     */
    private var surveyId: Int? = DEFAULT_SURVEY_ID
    private var surveyPrize: Int? = DEFAULT_SURVEY_ID

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEventSurveyTitleBinding = FragmentEventSurveyTitleBinding.inflate(inflater, container, false)

    private val mainViewModel: MainViewModel by activityViewModels()
    private val surveyViewModel: SurveyViewModel by activityViewModels()

    override fun bindViews(binding: FragmentEventSurveyTitleBinding) {
        arguments?.let {
            description = it.getString("description") ?: description
            // Bundle.getInt yields 0 when the key is missing.
            surveyId = it.getInt("surveyId")
            surveyPrize = it.getInt("surveyPrize")
            surveyViewModel.updateHeader(surveyId, description, surveyPrize)
        }

        binding.apply {
            viewModel = surveyViewModel
            // Setting the lifecycle owner lets the bound LiveData refresh the views.
            lifecycleOwner = this@SurveyTitleFragment
            // The start button opens the survey's questions (loaded below into the shared view model).
            submitButton.setOnClickListener { replaceWith(EventSurveyFragment.newInstance(surveyId ?: DEFAULT_SURVEY_ID), true, null) }
        }

        mainViewModel.setLoading(true)
        mainViewModel.setBottomVisible(false)
        // The loading shown above lasts until the questions are there.
        surveyViewModel.questions.observe(viewLifecycleOwner) { mainViewModel.setLoading(false) }

        surveyViewModel.progressStateLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                in 0..Int.MAX_VALUE -> {

                }
                -1 -> { }
                else -> {
                }
            }
        })

        // Questions are fetched only when a current step exists; otherwise the elvis branch clears
        // loading at once.
        surveyViewModel.currentStepLiveData.value?.let {
            val viewModel = surveyViewModel
            val main = mainViewModel
            // The fetch is launched in the view model's scope, so it is not tied to this
            // fragment's view. The finally block clears loading even on error or cancellation.
            viewModel.viewModelScope.launch {
                try {
                    fetchSurveyQuestion(viewModel)
                } finally {
                    main.setLoading(false)
                }
            }
        } ?: mainViewModel.setLoading(false)
    }
}
