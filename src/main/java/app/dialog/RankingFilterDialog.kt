/*
 * Sets up the ranking filter dialog. It binds RankingFilterDialogViewModel, fills its city, gender
 * and age lists from the view model's repository, and routes four view-model events to
 * RankingFilterCallback. It then runs a DelayedUiTask 200 ms later. The pending task is held in
 * restoreTimer, so onDestroyView can cancel it if the view goes first.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.dialog.RankingFilterDialogViewModel
import app.api.EventObserver
import app.databinding.RankingFilterDialogBinding
import app.ranking.RankingRefresher
import app.dialog.HiltBaseInjectFragment
import dagger.hilt.android.AndroidEntryPoint
import app.logging.Logger
import java.util.Timer
import kotlin.concurrent.schedule

@AndroidEntryPoint
class RankingFilterDialog(
    @JvmField
    val title: String? = null,
    @JvmField
    val subtitle: String? = null,
    @JvmField
    val category: String? = null,
    @JvmField
    val tag2: String? = null,
    val filterArgs: RankingRefresher? = null,
) : HiltBaseInjectFragment<RankingFilterDialogBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val viewModel: RankingFilterDialogViewModel by viewModels()

    private var restoreTimer: Timer? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): RankingFilterDialogBinding {
        return RankingFilterDialogBinding.inflate(inflater, parent, false)
    }

    override fun onDestroyView() {
        // Stops a task that has not run yet; a task that is already running is not interrupted.
        restoreTimer?.cancel()
        restoreTimer = null
        super.onDestroyView()
    }

    override fun initViews(binding: RankingFilterDialogBinding) {
        dialog?.setCancelable(false)
        Logger.tag(logTag).v("initViews")
        // The layout binds to the view model directly, and lifecycleOwner lets its LiveData update
        // the views.
        binding.rankingFilterViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.apply {
            Logger.tag(this.logTag).d("init")
            val cityList = emptyList<String>().toMutableList()
            // The all-cities entry comes first, so the cities from the array start at position 1.
            cityList.add(repository.getString(R.string.ranking_filter_address_all_city_1)!!)
            cityList.addAll(repository.getStringList(R.array.addr_city).toMutableList())
            citiesAlias.value = cityList
            genderAlias.value = repository.getStringList(R.array.gender)
            ageOptions.value = repository.getStringList(R.array.ages)
        }

        viewModel.maxAgeAlias.observe(viewLifecycleOwner, EventObserver {
            RankingFilterCallback(this, 1)(it)
        })

        viewModel.errors.observe(viewLifecycleOwner, EventObserver {
            RankingFilterCallback(this, 0)(it)
        })

        viewModel.ageEnabledAlias.observe(viewLifecycleOwner, EventObserver {
            RankingFilterCallback(this, 2)(it)
        })

        viewModel.provincePicked.observe(viewLifecycleOwner, EventObserver {
            RankingFilterCallback(this, 3)(it)
        })

        // The choices the ranking list holds are put back once the lists are in place.
        restoreTimer?.cancel()
        // The task runs on the Timer's own background thread, not the main thread. A rerun of
        // initViews replaces the pending task, so at most one is waiting.
        restoreTimer = Timer().apply {
            schedule(200) {
                DelayedUiTask(this@RankingFilterDialog, 1).run()
            }
        }
    }
}
