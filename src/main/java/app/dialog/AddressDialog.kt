/*
 * Shows a province and city picker that cannot be cancelled, binds its view model to the layout
 * and reacts to one-shot events from that view model. Loading events show or hide a progress
 * indicator keyed by a label, and error events become short toasts. A request event starts the
 * address request in the view model's scope. A province change reloads its cities and enables or
 * disables the second spinner. A result event dismisses the dialog and then passes the result to
 * the optional refresher.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.api.ErrorState
import app.api.EventObserver
import app.databinding.AddressDialogBinding
import app.ranking.RankingRefresher
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.dialog.AddressDialogViewModel
import kotlinx.coroutines.launch
import logger.Logger2
import logging.LoggerFactory
import java.util.Objects

/**
 * The listener is optional; when it is null, the result from resultStateAlias is dropped after the
 * dialog closes.
 */
class AddressDialog(val listener: RankingRefresher? = null) : HiltAddressDialogBase<AddressDialogBinding>() {

    private val viewModel: AddressDialogViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AddressDialogBinding = AddressDialogBinding.inflate(inflater, container, false)

    override fun initViews(binding: AddressDialogBinding) {
        // With cancel turned off, back presses and outside taps cannot close the dialog, so only
        // the loadingAlias and resultStateAlias events below dismiss it.
        dialog?.setCancelable(false)
        LoggerFactory.tag(logTag)
        Logger2.debug(arrayOf<Any>())
        binding.apply {
            viewModel = this@AddressDialog.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        viewModel.also { model ->
            LoggerFactory.tag(model.tag)
            Logger2.info(arrayOf<Any>())
            // The city list always starts with the all-city label, followed by the cities from the
            // array resource, so index 0 is the all-city entry; the `!!` throws if that string
            // lookup returns null.
            model.cities.value = emptyList<String>().toMutableList().also { cities ->
                cities.add(model.repository.getString(R.string.ranking_filter_address_all_city_1)!!)
                cities.addAll(model.repository.getStringList(R.array.addr_city).toMutableList())
            }
        }

        // Each error event becomes a short toast showing its message.
        viewModel.errors.observe(viewLifecycleOwner, EventObserver<ErrorState> {
            Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
        })
        viewModel.results.observe(viewLifecycleOwner, EventObserver<Pair<Boolean, String>> {
            // The Boolean picks showing or hiding, and the String is the label passed to both
            // calls, so the show and hide for one request carry the same label.
            if (it.first) {
                showLoading(it.second)
            } else {
                hideLoading(it.second, false)
            }
        })
        // A true value closes the dialog without calling the listener, unlike the resultStateAlias
        // event.
        viewModel.loadingAlias.observe(viewLifecycleOwner, EventObserver<Boolean> { hidden ->
            if (hidden) {
                dismiss()
            }
        })
        viewModel.errorMessageAlias.observe(viewLifecycleOwner, EventObserver<Boolean> { newRequest ->
            if (newRequest) {
                val model = viewModel
                LoggerFactory.tag(model.tag)
                Objects.toString(model.selectedProvince.value)
                Objects.toString(model.selectedCity.value)
                Logger2.info(arrayOf<Any>())
                // The request runs in viewModelScope, so it is tied to the view model's lifetime
                // rather than to this dialog's view.
                model.viewModelScope.launch { model.requestAddress() }
            }
        })
        viewModel.cityOptions.observe(viewLifecycleOwner, EventObserver<Boolean> { selected ->
            if (selected) {
                LoggerFactory.tag(logTag)
                Objects.toString(viewModel.selectedProvince.value)
                Logger2.debug(arrayOf<Any>())
                // A null province does nothing. Otherwise cities are reloaded for it, and the
                // second spinner is disabled when the province text contains the "all" string (for
                // example, an "All" entry) and enabled for any other province.
                viewModel.selectedProvince.value?.also {
                    viewModel.selectCity(it)
                    this@AddressDialog.binding!!.run {
                        secondSpinner.isEnabled = !it.contains(getString(R.string.text_all))
                    }
                }
            }
        })
        viewModel.resultStateAlias.observe(viewLifecycleOwner, EventObserver<Boolean> {
            // The dialog is dismissed before the listener gets the event's Boolean, so the refresh
            // runs after the dialog is already closing.
            dismiss()
            listener?.refresh(it)
        })

    }

    companion object {
        /**
         * Matches the position of the all-city entry, which initViews always puts first in the
         * city list.
         */
        const val defaultIndex: Int = 0
    }

}
