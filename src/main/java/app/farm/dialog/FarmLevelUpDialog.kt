package app.farm.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.attend.request.ClickDispatcher
import app.databinding.LevelUpDialogBinding
import app.permission3.BaseDialogFragment
import com.callenia.run2gather.R

/**
 * The crop's level-up (dialog_farm_level_up): the new [level] and a confirm button
 * (ClickDispatcher case 13) that closes it; [levelData] is the farm screen (a
 * FarmActivityListener), only logged.
 */
class FarmLevelUpDialog(private val level: Int, @JvmField val levelData: Any?) : BaseDialogFragment<LevelUpDialogBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LevelUpDialogBinding =
        DataBindingUtil.inflate(inflater, R.layout.dialog_farm_level_up, container, false)

    override fun initViews(binding: LevelUpDialogBinding) {
        binding.retryCount = level
        binding.delayMillis = level
        binding.clickListener = ClickDispatcher(this, 13)
        binding.invalidateAll()
    }
}
