package app.farm.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.attend.request.ClickDispatcher
import app.databinding.FarmAttendBinding
import app.farm.FarmActivityListener
import app.permission3.BaseDialogFragment
import com.callenia.run2gather.R

/**
 * The farm attendance (dialog_farm_attend): the seven-day row of the farm screen's farm and the
 * attend button (ClickDispatcher case 8), which attends today through [attendParams]' screen; the
 * dialog stays open and shows the day attended.
 */
class FarmAttendDialog(@JvmField val attendParams: FarmActivityListener?) : BaseDialogFragment<FarmAttendBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FarmAttendBinding =
        DataBindingUtil.inflate(inflater, R.layout.dialog_farm_attend, container, false)

    override fun initViews(binding: FarmAttendBinding) {
        binding.mViewModel = attendParams?.activity?.getFarmViewModel()
        binding.clickListener = ClickDispatcher(this, 8)
        binding.lifecycleOwner = this
        binding.invalidateAll()
    }
}
