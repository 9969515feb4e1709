package androidx.appcompat.app

import androidx.databinding.InverseBindingListener
import app.binding.BindingAdapters
import app.databinding.AddressDialogBinding
import app.databinding.ChartBinding
import app.databinding.DebuggingSettingBinding
import app.databinding.GroupDialogBinding
import app.databinding.RankingFilterDialogBinding
import app.spinner.ListBindingAdapters

/**
 * The bindings' two-way listeners (a view's text, checked state or selection changed), selected
 * by kind; owner is the binding whose view changed, and the view's new value is written back to
 * the view model: 16 the address dialog's province, 17 the group dialog's name, 18 the ranking
 * filter's minimum age, 21 the chart's period, 22 the developer settings' ads mediation switch.
 * Kinds whose view model holds no such value yet change nothing.
 */
class r0_2(private val owner: Any, private val kind: Int) : InverseBindingListener {

    override fun onChange() {
        when (kind) {
            16 -> {
                val binding = owner as AddressDialogBinding
                binding.viewModel?.selectedProvince?.setValue(ListBindingAdapters.getSelectedValue(binding.firstSpinner))
            }
            17 -> {
                val binding = owner as GroupDialogBinding
                binding.mGroupDialogViewModel?.groupName?.setValue(BindingAdapters.getText(binding.editGroupName))
            }
            18 -> {
                val binding = owner as RankingFilterDialogBinding
                binding.rankingFilterViewModel?.minAge?.setValue(ListBindingAdapters.getSelectedValue(binding.minAgeSpinner))
            }
            21 -> {
                val binding = owner as ChartBinding
                binding.mViewModel?.rangeSource?.setValue(binding.periodSpinner.selectedItemPosition)
            }
            // the binding's debugLocationSwitch is the ads mediation switch (slot 6, bound to pushEnableAdsMediation)
            22 -> {
                val binding = owner as DebuggingSettingBinding
                binding.settingDebuggingViewModel?.pushEnableAdsMediation?.setValue(binding.debugLocationSwitch.isChecked)
            }
            // the farm alarm switch of my page
            20 -> {
                val binding = owner as app.databinding.FragmentAlarmFarmBindingImpl
                binding.velriLixViewModel?.alarmEnable?.setValue(binding.alarmSwitch.isChecked)
            }
            // the friend list's search field
            23 -> {
                val binding = owner as app.databinding.FriendListBinding
                binding.friendListViewModel?.searchText?.setValue(binding.searchInput.text?.toString())
            }
            // the push switch of my page's alarm settings, which the binding names vibrationSwitch (slot 1)
            19 -> {
                val binding = owner as app.databinding.AlarmSettingBinding
                binding.viewModel?.alarmEnabled?.setValue(binding.vibrationSwitch.isChecked)
            }
            // the point history's year spinner (the month's is k_2 kind 21)
            24 -> {
                val binding = owner as app.databinding.PointHistoryBinding2
                binding.viewModel?.selectedPeriod?.setValue(ListBindingAdapters.getValue(binding.periodSpinner))
            }
            // a survey answer's check box: the tap that follows sends its answer's checked state
            25 -> {
                val binding = owner as app.databinding.SurveyAnswerBinding
                binding.answerItem?.checked = binding.mboundView1.isChecked
            }
        }
    }
}
