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
import app.dialog.DialogType
import app.dialog.SelectionCallback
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
        // SettingsClickHandler's kinds: 0 the rows, 1 the withdrawal's and 2 the log-out's yes,
        // 3 an error, 4 loading shown or hidden.
        viewModel.profile.observe(viewLifecycleOwner, EventObserver(SettingsClickHandler(this, 0)))
        viewModel.withdrawResult.observe(viewLifecycleOwner, EventObserver(SettingsClickHandler(this, 1)))
        viewModel.logoutResult.observe(viewLifecycleOwner, EventObserver(SettingsClickHandler(this, 2)))
        viewModel.errors.observe(viewLifecycleOwner, EventObserver(SettingsClickHandler(this, 3)))
        viewModel.results.observe(viewLifecycleOwner, EventObserver(SettingsClickHandler(this, 4)))
    }

    /** A two-button dialog under the names SettingsClickHandler gives: cancel left, confirm right (negative); onNegative hears the choice. */
    fun showDialog(type: DialogType, message: String?, actionCancel: String?, actionConfirm: String?, onNegative: SelectionCallback?) =
        showDialog(type, message = message, positiveText = actionCancel, negativeText = actionConfirm, callback = onNegative)

    /** Shows fragment in place of this page, animated and on the back stack. */
    fun changeFragment(fragment: BaseFragment<*>) = replaceWith(fragment, true, null)
}
