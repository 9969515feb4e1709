package velrilix

import app.databinding.VelriLixBinding
import com.callenia.run2gather.ui.my.farm.VelriLixSettingViewModel

/** Sets the alarm setting view model the layout reads, and rebinds the views. */
fun VelriLixBinding.setVelriLixViewModel(viewModel: VelriLixSettingViewModel?) {
    velriLixViewModel = viewModel
    invalidateAll()
}
