package app.farm.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.attend.request.ClickDispatcher
import app.databinding.DialogBinding3
import app.permission3.BaseDialogFragment
import com.callenia.run2gather.R

/**
 * The farm's congratulation (dialog_farm_congrats): [message] (in tv_message) and a confirm button
 * (ClickDispatcher case 9), which hands [closeListener] (a FarmNavigationListener) the close and
 * closes the dialog.
 */
class FarmCongratsDialog(
    private val message: String?,
    @JvmField val closeListener: Any?,
) : BaseDialogFragment<DialogBinding3>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogBinding3 =
        DataBindingUtil.inflate(inflater, R.layout.dialog_farm_congrats, container, false)

    override fun initViews(binding: DialogBinding3) {
        binding.titleView.text = message
        binding.clickListener = ClickDispatcher(this, 9)
        binding.invalidateAll()
    }
}
