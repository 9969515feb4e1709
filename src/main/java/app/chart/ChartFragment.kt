/*
 * Sets up the statistics chart screen: it records a tracking event, wires the chart view model and
 * the bar adapter into the layout binding, and makes the bar list snap to single bars. Scrolling
 * goes to a ChartScrollListener of kind 1. On a drag it clears the selection; when the list comes
 * to rest it selects the snapped bar and, at the left edge, asks the view model for more
 * statistics. The view model's sources are then observed, three of them through EventObserver into
 * ChartEventHandler kinds 0, 1 and 2.
 */
package app.chart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.databinding.ChartBinding
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.main.MainViewModel
import com.callenia.run2gather.ui.main.chart.ChartViewModel
import app.api.EventObserver
import app.offerwall.TrackerManager

class ChartFragment : HiltBaseFragment<ChartBinding>() {

    companion object {
        /** What the chart's observers read when they touch this class. */
        const val ZERO_OFFSET = 0
    }

    val chartViewModel: ChartViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ChartBinding {
        return ChartBinding.inflate(inflater)
    }

    override fun bindViews(binding: ChartBinding) {

        // The tracker is created only when TrackerManager.instance is null and is shared through
        // TrackerManager's static fields; with no attached context, nothing is tracked.
        attachedContext?.let {
            if (TrackerManager.instance == null) {
                val manager = TrackerManager()
                TrackerManager.appContext = it
                TrackerManager.instance = manager
            }
            (TrackerManager.instance as TrackerManager).track("statistics")
        }

       binding.run {


            mViewModel = chartViewModel
            // Initialises the shared main view model
            mainViewModel
            mChartAdapter = ChartBarAdapter(chartViewModel)
            // Lets the binding observe LiveData in its expressions for the lifetime of the view.
            lifecycleOwner = viewLifecycleOwner

           mainViewModel.postMessage(getString(R.string.text_nav_chart))

           with(chartViewModel) {
               loading.value = resources.getStringArray(R.array.period).toList()       }

            LinearSnapHelper().apply { attachToRecyclerView(_binding!!.dataList) }.run {
                _binding!!.dataList.apply {
                    // Paging slop makes a drag travel further before the list starts to scroll.
                    setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING)
                    addOnScrollListener(ChartScrollListener(
                        1,
                        this@run,
                        this,
                        this@ChartFragment)
                    )
                }
            }

           // The observers use viewLifecycleOwner, so they stop when the view is destroyed and do
           // not pile up when the view is recreated.
           chartViewModel.rangeSource.observe(viewLifecycleOwner, ChartLiveDataObserver(this@ChartFragment, 0))
           chartViewModel.entriesSource.observe(viewLifecycleOwner, ToggleObserver(0))
           chartViewModel.loadingSource.observe(viewLifecycleOwner, ChartLiveDataObserver(this@ChartFragment, 1))
           chartViewModel.dateRangeSource.observe(viewLifecycleOwner, EventObserver(ChartEventHandler(this@ChartFragment, 0)))
           chartViewModel.pendingSource.observe(viewLifecycleOwner, EventObserver(ChartEventHandler(this@ChartFragment, 1)))
           chartViewModel.results.observe(viewLifecycleOwner, EventObserver(ChartEventHandler(this@ChartFragment, 2)))

       }

        }


}
