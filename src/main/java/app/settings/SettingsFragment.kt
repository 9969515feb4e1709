package app.settings

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.api.EventObserver
import app.attend.request.ClickDispatcher
import app.databinding.MySettingBinding
import app.permission3.BaseFragment
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.my.MyPageViewModel
import com.callenia.run2gather.ui.my.setting.MySettingViewModel
import kotlinx.coroutines.Job

/**
 * The settings page of my page (fragment_my_setting, MySettingViewModel): four quick taps on the
 * version row (ClickDispatcher 22) toggle the debug switch.
 */
class SettingsFragment : HiltFragmentBase<MySettingBinding>() {

    @get:JvmName("viewModelDelegate")
    private val viewModel: MySettingViewModel by viewModels()
    val myPageViewModel: MyPageViewModel by activityViewModels()

    /** Taps left before the switch toggles; SettingsResetCoroutine puts it back to 4 after two idle seconds. */
    var tapCount = 4

    /** The pending reset of tapCount; each tap cancels the one before. */
    var job: Job? = null

    val application: Application? get() = activity?.application

    fun getViewModel() = viewModel

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): MySettingBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_my_setting, group, false)

    override fun bindViews(holder: MySettingBinding) {
        holder.viewModel = viewModel
        holder.clickListener = ClickDispatcher(this, 22)
        holder.lifecycleOwner = viewLifecycleOwner
        myPageViewModel.setTitle(getString(R.string.action_setting))
        // The rows post their SettingsAction on profile. SettingsClickHandler is the rows' handler
        // in the first commit but stays out of the build (its log-out teardown, SettingsDelayTask,
        // needs classes no file holds), so the rows whose pages are in the build open here.
        viewModel.profile.observe(viewLifecycleOwner, EventObserver<SettingsAction> { openRow(it) })
    }

    /** Opens the page of a settings row: the developer row opens the switches page. */
    fun openRow(action: SettingsAction) {
        when (action) {
            SettingsAction.DEBUGGING -> changeFragment(SettingsSubFragment())
            SettingsAction.ALARM -> changeFragment(alarm.AlarmSettingFragment())
            else -> {}
        }
    }

    /** Shows fragment in place of this page, animated and on the back stack. */
    fun changeFragment(fragment: BaseFragment<*>) = replaceWith(fragment, true, null)
}
