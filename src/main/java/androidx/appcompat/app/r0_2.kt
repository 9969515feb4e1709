package androidx.appcompat.app

import androidx.databinding.InverseBindingListener
import androidx.lifecycle.MutableLiveData
import app.binding.BindingAdapters
import app.databinding.AddressDialogBinding2
import app.databinding.AlarmSettingBinding2
import app.databinding.AlarmSettingBinding3
import app.databinding.ChartBinding2
import app.databinding.DebuggingSettingBinding
import app.databinding.FriendListBinding
import app.databinding.GroupDialogBinding2
import app.databinding.LoginFormBinding
import app.databinding.PointHistoryBinding2
import app.databinding.RankingFilterBinding
import app.databinding.SurveyAnswerBinding
import app.spinner.ListBindingAdapters

/**
 * The two-way binding listeners of several bindings, picked by role: each copies its view's
 * current value into the bound model (roles 16 to 26). With no model bound, the value is dropped.
 * Role 12 (the web view's message listener wrapper) is not filled.
 */
class r0_2(val owner: Any, val role: Int) : InverseBindingListener {

    override fun onChange() {
        when (role) {
            16 -> (owner as AddressDialogBinding2).let { put(it.viewModel?.selectedProvince, ListBindingAdapters.getValue(it.firstSpinner)) }
            17 -> (owner as GroupDialogBinding2).let { put(it.groupDialogViewModel?.groupName, BindingAdapters.getText(it.editGroupName)) }
            18 -> (owner as RankingFilterBinding).let { put(it.rankingFilterViewModel?.minAge, ListBindingAdapters.getValue(it.minAgeSpinner)) }
            19 -> (owner as AlarmSettingBinding2).let { put(it.viewModel?.alarmEnabled, it.vibrationSwitch.isChecked) }
            20 -> (owner as AlarmSettingBinding3).let { put(it.velriLixViewModel?.alarmEnable, it.alarmSwitch.isChecked) }
            21 -> (owner as ChartBinding2).let { put(it.viewModel?.rangeSource, it.spinnerClockAt.selectedItemPosition) }
            22 -> (owner as DebuggingSettingBinding).let { put(it.settingDebuggingViewModel?.pushEnableAdsMediation, it.debugLocationSwitch.isChecked) }
            23 -> (owner as FriendListBinding).let { put(it.friendListViewModel?.searchText, it.searchInput.text?.toString()) }
            24 -> (owner as PointHistoryBinding2).let { put(it.viewModel?.selectedPeriod, ListBindingAdapters.getValue(it.periodSpinner)) }
            25 -> (owner as SurveyAnswerBinding).let { binding -> binding.answerItem?.let { it.checked = binding.mboundView1.isChecked } }
            // The login form's second input is bound to nothing: its text is read and dropped.
            26 -> BindingAdapters.getText((owner as LoginFormBinding).inputSecond)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun put(data: Any?, value: Any?) {
        (data as? MutableLiveData<Any?>)?.value = value
    }
}
