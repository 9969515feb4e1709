/*
 * Shows the point history of one kind, saving or use, which newInstance stores as the
 * "historyType" argument. bindViews puts that kind into the history model and schedules the first
 * history request. It also picks the toolbar title from the kind and observes the model's year,
 * month, error and result streams through numbered PointHistoryHandler instances. Finally it loads
 * the point total in the history model's scope, storing it on success and posting the error
 * message otherwise.
 */
package point

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.my.point.PointHistoryViewModel
import com.callenia.run2gather.ui.my.point.PointViewModel
import app.api.EventObserver
import app.data.model.SaveOrUseType
import app.base.scheduleOnce
import kotlinx.coroutines.launch
import app.databinding.PointHistoryBinding
import app.logging.Logger
import app.attend.request.MultiViewAdapter

class PointHistoryFragment : HiltFragmentBase<PointHistoryBinding>() {

    val historyViewModel by viewModels<PointHistoryViewModel>()
    private val pointViewModel by activityViewModels<PointViewModel>()
    private val myPageViewModel by activityViewModels<com.callenia.run2gather.ui.my.MyPageViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = PointHistoryBinding.inflate(inflater, container, false)

    override fun bindViews(binding: PointHistoryBinding) {

        binding.viewModel = historyViewModel
        // Setting the view lifecycle as owner lets the layout's LiveData expressions update while
        // the view exists; the surrounding run block changes nothing here.
        pointViewModel.run {
            binding.lifecycleOwner = viewLifecycleOwner
        }

        binding.pageAdapter = MultiViewAdapter(historyViewModel)

        // With no arguments or no "historyType" entry, nothing is scheduled, and the title test
        // below sees whatever selectedYear already holds.
        arguments?.let {
            // From API 33 the typed getSerializable is used; older versions use the untyped form
            // with a nullable cast, which yields null for a missing key.
            val caller = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("historyType", SaveOrUseType::class.java)
            }else{
                it.getSerializable("historyType") as SaveOrUseType?
            }
            caller?.let {
                with(historyViewModel){
                    selectedYear.value = it
                    // The history request is launched once, 200 ms after the type is set, from the
                    // Timer's own background thread, which ends after that run.
                    scheduleOnce({ viewModelScope.launch { requestPointHistory() } }, 200)
                }
            }
        }

        // selectedYear is set above, before this test, so the title follows the argument; any
        // value other than SAVING gets the use title.
        if(historyViewModel.selectedYear.value == SaveOrUseType.SAVING) {
            pointViewModel.setTitle(getString(R.string.point_history_saving_title))
        } else {
            pointViewModel.setTitle(getString(R.string.point_history_use_title))
        }
        // Both activity-scoped models get the same title, as on the point page (my page's toolbar shows its own).
        myPageViewModel.setTitle(pointViewModel.messages.value)

        historyViewModel.run {
            // Each stream gets its own handler, built from this fragment and a distinct number;
            // the error and result streams are also wrapped in EventObserver.
            yearMediator.observe(viewLifecycleOwner, PointHistoryHandler(this@PointHistoryFragment, 0))

            monthMediator.observe(viewLifecycleOwner, PointHistoryHandler(this@PointHistoryFragment, 1))

            errors.observe(viewLifecycleOwner, EventObserver(PointHistoryHandler(this@PointHistoryFragment, 2)))

            results.observe(viewLifecycleOwner, EventObserver(PointHistoryHandler(this@PointHistoryFragment, 3)))

            // This runs in the view model's scope, so it is not cancelled with the view; a failed
            // response and a thrown exception both end in postError.
            viewModelScope.launch {
                try {
                    val result = repository.getPointTotal()
                    Logger.tag(tag).debug("$result")
                    if(result.result){
                        pointTotal.value = result
                    }
                    else {
                        historyViewModel.postError(result.errorMessage)
                    }
                } catch (e: Exception) {
                    Logger.tag(tag).error(e.message)
                    historyViewModel.postError(e.message)
                }
            }
        }
    }

    companion object {
        /** The history of one type (saving or use), passed as the "historyType" argument. */
        fun newInstance(type: SaveOrUseType) = PointHistoryFragment().apply {
            arguments = android.os.Bundle().apply { putSerializable("historyType", type) }
        }
    }
}
