/*
 * Intro bottom sheet of the panel join flow: binds the shared PanelJoinViewModel, posts the title,
 * decides whether the eligibility check runs, and connects view-model events to
 * PanelJoinCheckHandler. HiltBaseBottomSheet injects dialogQueue on attach and sets the page's
 * dialogManager to it.
 */
package app.panel.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.api.EventObserver
import app.databinding.FragmentPanelJoinIntroBinding as PanelJoinIntroBinding
import app.dialog.DialogQueue
import androidx.viewbinding.ViewBinding as BindingHolder
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.panel.PanelJoinViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class PanelJoinIntroFragment(): HiltBaseBottomSheet<PanelJoinIntroBinding>() {
    val viewModel: PanelJoinViewModel by activityViewModels()

    @Inject
    lateinit var dialogQueue: DialogQueue

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BindingHolder = PanelJoinIntroBinding.inflate(inflater, container, false)

    override fun bindViews(binding: PanelJoinIntroBinding) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.postMessage(getString(R.string.panel_join_title))
        val model = viewModel
        // Existing panel members skip the check by clearing checkNeeded; a null myInfo counts as
        // not a member and runs the check.
        if (model.myInfo.value?.isPanel == true) {
            model.checkNeeded.value = false
        } else {
            // Launched in viewModelScope, which belongs to the activity-scoped view model, so the
            // job is not tied to this view.
            model.viewModelScope.launch { PanelJoinCheckJob(model).run() }
        }
        // Observed with viewLifecycleOwner; guideUrlLive events show the result-code dialog,
        // joinResult events are only logged.
        viewModel.guideUrlLive.observe(viewLifecycleOwner, EventObserver(PanelJoinCheckHandler(this, 0)))
        viewModel.joinResult.observe(viewLifecycleOwner, EventObserver(PanelJoinCheckHandler(this, 1)))
    }
}
