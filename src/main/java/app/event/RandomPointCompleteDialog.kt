/*
 * Shows a non-cancelable completion dialog bound to the activity-scoped EventViewModel; the
 * lottery screen and the roulette handlers queue it as a sheet after a point result. It stays open
 * until the view model's sort event fires, then dismisses itself and asks for the event list to be
 * refreshed.
 */
package app.event

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels

import com.callenia.run2gather.ui.main.event.EventViewModel

import app.api.EventObserver
import app.databinding.EventBinding2
import androidx.viewbinding.ViewBinding as BindingHolder

class RandomPointCompleteDialog : HiltFragmentBase<BindingHolder>() {

    private val eventViewModel: EventViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BindingHolder {
        return EventBinding2.inflate(inflater, container, false)
    }

    override fun initViews(holder: BindingHolder) {
        // The cast holds because createBinding always returns an EventBinding2.
        val binding = holder as EventBinding2

        dialog?.setCancelable(false)

        binding.apply {
            mViewModel = eventViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        eventViewModel.sort.observe(viewLifecycleOwner, EventObserver {
            // dismiss is called before refreshEvents, so the refresh is requested only after the
            // dialog has been asked to close.
            dismiss()
            eventViewModel.refreshEvents()
        })
    }
}
