package app.farm.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.attend.request.ClickDispatcher
import app.databinding.ToggleBinding
import app.permission3.BaseDialogFragment
import com.callenia.run2gather.R

/** What the farm alert's confirm runs before the alert closes. */
fun interface FarmAlertListener {
    fun onConfirmed()
}

/**
 * The farm's alert (dialog_farm_alert): [message] and a confirm button (ClickDispatcher case 7),
 * which runs [dismissListener2] and closes the alert.
 */
class FarmAlertDialog(
    private val message: String?,
    @JvmField val dismissListener2: FarmAlertListener? = null,
) : BaseDialogFragment<ToggleBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ToggleBinding =
        DataBindingUtil.inflate(inflater, R.layout.dialog_farm_alert, container, false)

    override fun initViews(binding: ToggleBinding) {
        binding.mTitle = message
        binding.mClickListener = ClickDispatcher(this, 7)
        binding.invalidateAll()
    }
}
