/*
 * Alarm settings screen that binds its layout to a fragment-scoped AlarmSettingViewModel and sends
 * that view model's four event streams to AlarmToggleListener instances. bindViews attaches the
 * view model and lifecycle owner before subscribing. It also sets the header title on the
 * activity-scoped MyPageViewModel shared with sibling screens.
 */
package alarm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.my.MyPageViewModel
import com.callenia.run2gather.ui.my.alarm.AlarmSettingViewModel
import app.api.EventObserver
import app.databinding.AlarmSettingBinding

/**
 * 알림 설정을 관리
 */
class AlarmSettingFragment :
    BaseHiltFragment<AlarmSettingBinding>() {

    /**
     * Not private because AlarmToggleListener reads it to save the alarm.
     */
    val alarmViewModel: AlarmSettingViewModel by viewModels()

    private val myPageViewModel: MyPageViewModel by activityViewModels()


    companion object{

        const val DEFAULT_FLAG = 0
    }

    /**
     * 화면 초기 시점에 세팅
     */
    override fun bindViews(binding : AlarmSettingBinding){

        binding.alarmSettingViewModel = this.alarmViewModel

        // 공유 뷰모델을 미리 생성한다
        myPageViewModel

        // Lets data-binding expressions in the layout observe LiveData within the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        myPageViewModel.setHeaderTitle(getString(R.string.setting_alarm))

        // The index passed to each listener picks its branch in AlarmToggleListener: 0 and 1 save
        // on a true selection, 2 shows an error, and 3 reports a page.
        alarmViewModel.minuteSelected.observe(viewLifecycleOwner, EventObserver(AlarmToggleListener(this,0)))

        alarmViewModel.hourSelected.observe(viewLifecycleOwner, EventObserver(AlarmToggleListener(this,1)))

        alarmViewModel.messageEvent.observe(viewLifecycleOwner, EventObserver(AlarmToggleListener(this,2)))

        alarmViewModel.pageEvent.observe(viewLifecycleOwner, EventObserver(AlarmToggleListener(this,3)))

    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): AlarmSettingBinding = AlarmSettingBinding.inflate(inflater, parent, false)

}
