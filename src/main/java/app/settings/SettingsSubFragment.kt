package app.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.SettingDebuggingBinding
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.my.MyPageViewModel
import com.callenia.run2gather.ui.my.setting.SettingDebuggingViewModel

/**
 * The settings' sub-page of switches (fragment_debugging_setting, SettingDebuggingViewModel), opened
 * from the settings page's developer row. Each switch the binding flips is saved at once through
 * the view model's preferences, and the page shows the saved values the next time it opens.
 */
class SettingsSubFragment : HiltFragmentBaseSecondary<SettingDebuggingBinding>() {

    val viewModel: SettingDebuggingViewModel by viewModels()
    val myPageViewModel: MyPageViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): SettingDebuggingBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_debugging_setting, group, false)

    override fun bindViews(holder: SettingDebuggingBinding) {
        holder.settingDebuggingViewModel = viewModel
        holder.lifecycleOwner = viewLifecycleOwner
        myPageViewModel.setTitle(getString(R.string.setting_debugging))
    }
}
