package app.dialog

import app.api.OneShotEvent
import com.callenia.run2gather.ui.dialog.AddressDialogViewModel

/**
 * Requests the address for the selected province and city and posts whether it succeeded.
 */
suspend fun AddressDialogViewModel.requestAddress() {
    // Any exception ends in postError, including a null selection or a null result hitting !!.
    try {
        postResult("requestAddress()", true)
        // Both selectedProvince and selectedCity must hold values, or this throws before the
        // request starts.
        val result = repository.requestAddress(selectedProvince.value!!, selectedCity.value!!)
        postResult("requestAddress()", false)
        if (result!!.success) {
            resultState.setValue(OneShotEvent(true))
        } else {
            resultState.setValue(OneShotEvent(false))
        }
    } catch (e: Exception) {
        postError(e.message)
    }
}
