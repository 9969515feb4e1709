/*
 * Shows the farm's harvest dialog from dialog_farm_harvest, which binds only the click dispatcher
 * that closes it on confirm.
 */
package app.farm.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.attend.request.ClickDispatcher
import app.databinding.DialogFarmHarvestBinding
import app.permission3.BaseDialogFragment
import com.callenia.run2gather.R

/** The harvest (dialog_farm_harvest): its confirm button closes it (ClickDispatcher case 10). */
class FarmHarvestDialog : BaseDialogFragment<DialogFarmHarvestBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFarmHarvestBinding =
        DataBindingUtil.inflate(inflater, R.layout.dialog_farm_harvest, container, false)

    override fun initViews(binding: DialogFarmHarvestBinding) {
        // Case 10 is the harvest's branch of the shared dispatcher, while the other farm dialogs
        // pass their own numbers.
        binding.onClickListener = ClickDispatcher(this, 10)
        // Asks for a full rebind so the layout picks up the new listener.
        binding.invalidateAll()
    }
}
