/*
 * Final page of the panel join flow: binds its layout to the activity-scoped PanelJoinViewModel
 * and, when launched with a serialized join result, hands that result to the view model.
 * HiltBaseFragment injects dialogQueue on attach.
 */
package app.panel.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.api.OneShotEvent
import app.data.model.PanelJoinResponse
import app.databinding.PanelJoinEndBinding
import app.dialog.DialogQueue
import androidx.viewbinding.ViewBinding as BindingHolder
import com.callenia.run2gather.ui.panel.PanelJoinViewModel
import javax.inject.Inject
import kotlinx.serialization.json.Json

class PanelJoinEndFragment: HiltBaseFragment<PanelJoinEndBinding>() {

    /**
     * Shared with the host activity, so finishState set here is visible to it.
     */
    val viewModel: PanelJoinViewModel by activityViewModels()

    @Inject
    lateinit var dialogQueue: DialogQueue

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BindingHolder = PanelJoinEndBinding.inflate(inflater, container, false)

    override fun bindViews(binding: PanelJoinEndBinding) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The panelJoinResult argument holds PanelJoinResponse JSON, wrapped in OneShotEvent for
        // finishState; missing arguments or key leave finishState untouched, and malformed JSON
        // throws from decodeFromString.
        arguments?.run {
            getString("panelJoinResult")?.let {
                viewModel.finishState.value = OneShotEvent(Json.decodeFromString(PanelJoinResponse.serializer(), it) as PanelJoinResponse)
            }
        }
    }
}
