/*
 * Shows a settings screen bound to VelriLixSettingViewModel and posts its title text to the
 * activity-scoped MyPageViewModel. It then observes three streams from the screen's view model:
 * errors open a confirm dialog, results are reported as a screen or an event, and a true settings
 * flag shows an alert dialog.
 */
package velrilix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.my.MyPageViewModel
import com.callenia.run2gather.ui.my.farm.VelriLixSettingViewModel
import app.api.ErrorState
import app.api.EventObserver
import app.databinding.VelriLixBinding

class VelriLixSettingFragment : HiltBaseFragment<VelriLixBinding>() {

    /**
     * Scoped to the host activity, so this instance is shared with the activity and its other
     * fragments.
     */
    private val myPageViewModel: MyPageViewModel by activityViewModels()
    /**
     * Scoped to this fragment and cleared with it.
     */
    private val alarmViewModel: com.callenia.run2gather.ui.my.farm.VelriLixSettingViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VelriLixBinding {
        // attachToParent is false because the fragment system adds the returned view to the
        // container itself.
        return VelriLixBinding.inflate(inflater, container, false)
    }

    override fun bindViews(binding: VelriLixBinding) {
        binding.setVelriLixViewModel(alarmViewModel)
        // Creates the shared view model before the binding gets its lifecycle owner.
        myPageViewModel
        // Using viewLifecycleOwner instead of the fragment stops binding updates when the view is
        // destroyed, even while the fragment lives on.
        binding.setLifecycleOwner(viewLifecycleOwner)
        myPageViewModel.postMessage(getString(R.string.text_setting_farm))

        alarmViewModel.errors.observe(viewLifecycleOwner, EventObserver { it: ErrorState ->
                showConfirmDialog(it.message)
        })
        alarmViewModel.results.observe(viewLifecycleOwner, EventObserver(fun(it: Pair<Boolean, String>) {
            val (enabled, text) = it
            // Example: (true, "x") calls reportScreen("x"); (false, "x") calls reportEvent("x",
            // false).
            if (enabled) {
                reportScreen(text)
            } else {
                reportEvent(text, false)
            }
        }))
        alarmViewModel.settings.observe(viewLifecycleOwner, EventObserver { it: Boolean ->
                if (it) {
                    showConfirmDialog(getString(R.string.text_setting_farm_alert))
                }
        })
    }
}
