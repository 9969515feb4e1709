/*
 * Shows one ranking page. A page-scoped RankingListViewModel is bound to the layout, and the
 * buttons are wired to FragmentCallback handlers and a period picker. The view model's one-shot
 * events are mirrored onto button labels, the region drop-down, a snackbar and the root's enabled
 * state. The line chart is configured once here. Setup ends by loading user stats, then either
 * queues an address dialog or starts a forced refresh, so the group number from the categoryId
 * argument must be set first.
 */
package app.ranking

import android.app.AlertDialog
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.ranking.RankingListViewModel
import com.callenia.run2gather.ui.ranking.RankingViewModel
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import app.api.EventObserver
import app.api.OneShotEvent
import app.data.model.RankGroup
import app.dialog.AddressDialog
import app.attend.request.MultiViewAdapter
import app.databinding.FragmentRankingListBinding
import logging.LoggerFactory

class RankingListFragment : HiltFragmentBaseAlt<FragmentRankingListBinding>() {
    private val rankingViewModel: RankingViewModel by activityViewModels()
    /**
     * Scoped to this page, so each tab keeps its own group in its own RankingListViewModel.
     */
    private val viewModel: RankingListViewModel by viewModels()
    val listViewModel: RankingListViewModel
        get() = viewModel

    override fun onDetach() {
        super.onDetach()
        LoggerFactory.tag(logTag).debug()
        // Empties the friend groups held in the loaded result, so the next group-view load cannot
        // reuse them and fetches again. Nothing changes when no result is held yet.
        listViewModel.mutableAddress.value?.friendsRankingList = listOf<RankGroup>()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentRankingListBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentRankingListBinding) {
        // getInt yields 0 when the key is absent, so any non-null arguments bundle sets the group
        // number and defaults it to 0. The loader treats 0 as the list view and 1 as the group
        // view.
        arguments?.getInt("categoryId")?.let {
            listViewModel.mutableGroupName.value = it
        }
        binding.run {
            viewModel = listViewModel
            chartHelper = MultiViewAdapter(listViewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        // The gender/age button opens the ranking filter; a tapped row opens the ranker's detail.
        binding.btnSelectGender.setOnClickListener { FragmentCallback(4, this)(true) }
        // The ranking type button picks the period (day, week, month) and shows it; the area button
        // puts the friend groups in the drop-down, whose pick lists that group.
        binding.btnRankingType.setOnClickListener {
            val periods = resources.getStringArray(R.array.period)
            AlertDialog.Builder(requireActivity()).setItems(periods) { _, which ->
                listViewModel.setPeriod(Period.values()[which])
                listViewModel.mutableRankingType.value = OneShotEvent(periods[which])
            }.show()
        }
        binding.btnSelectArea.setOnClickListener { FragmentCallback(3, this)(true) }
        listViewModel.rankSelected.observe(viewLifecycleOwner, EventObserver(FragmentCallback(1, this)))
        LoggerFactory.tag(logTag).debug()
        listViewModel.run {
            // Only that exact literal is swapped for the placeholder text; any other age label is
            // shown as given.
            age.observe(viewLifecycleOwner, EventObserver { binding.btnSelectGender.text = it.replace("전체", "성별/나이별") })
            rankingType.observe(viewLifecycleOwner, EventObserver { binding.btnRankingType.text = it })
            // true shows the total label and false the group label; the loader posts true after a
            // list load or a cached group pick.
            statistic.observe(viewLifecycleOwner, EventObserver { binding.btnSelectArea.text = getString(if (it) R.string.ranking_total else R.string.ranking_group) })
            category.observe(viewLifecycleOwner, EventObserver { binding.btnSelectArea.text = getString(R.string.ranking_total) })
            region.observe(viewLifecycleOwner, EventObserver { region ->
                binding.run {
                    val items = User.getRegionItems(requireContext(), region)
                    // A null or empty item list hides the sub drop-down but keeps its previous
                    // adapter; the region is stored in the tag either way.
                    dropdownSubItems.visibility = if (items.isNullOrEmpty()) View.GONE else View.VISIBLE
                    items?.let { arrayAdapter(it.toTypedArray()).also { dropdownSubItems.adapter = it } }
                    dropdownSubItems.tag = region
                }
            })
            errors.observe(viewLifecycleOwner, EventObserver {
                // Errors stay silent until user stats are held, and whenever the message is blank.
                if (listViewModel.userStats.value != null && !it.message.isNullOrBlank()) requireContext().snack(it.message.toString())
            })
            results.observe(viewLifecycleOwner, EventObserver { binding.root.isEnabled = !it.first })
        }

        binding.run {
            lineChart.run {
                description = null
                setDoubleTapToZoomEnabled(false)
                setTouchEnabled(false)
                axisLeft.setDrawGridLines(false)
                axisLeft.textSize = 12f
                axisLeft.textColor = Color.parseColor("#343434")
                // Counts start at zero and are labelled as whole numbers.
                axisLeft.axisMinimum = 0f
                axisLeft.valueFormatter = IntegerAxisFormatter()
                axisLeft.isGranularityEnabled = true
                axisRight.setDrawLabels(false)
                axisRight.setDrawAxisLine(false)
                axisRight.setDrawGridLines(false)
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                xAxis.textSize = 12f
                xAxis.textColor = Color.parseColor("#343434")
                xAxis.setDrawGridLines(false)
                xAxis.labelCount = 10
                // A granularity of 1 keeps x labels on whole positions, so at most ten labels are
                // drawn without fractional steps between points.
                xAxis.granularity = 1f
                xAxis.isGranularityEnabled = true

                val l = legend
                l.isEnabled = false

                // Starts from an empty LineData, so the chart holds a data object with no entries.
                data = LineData()
            }
        }


        listViewModel.loadUserStats()
        // Without a complete address the user is asked for one instead of loading the ranking.
        var needStats = false
        // userStats is read right after loadUserStats; if it still holds no value, the ranking is
        // refreshed anyway.
        listViewModel.userStats.value?.let { userStats ->
            val address1 = userStats.address1
            val address2 = userStats.address2
            // A null or empty value in either address part counts as incomplete. The address
            // dialog is then queued with a RankingRefresher for this fragment, and no refresh
            // starts here.
            if (address1.isNullOrEmpty() || address2.isNullOrEmpty()) {
                requireDialogManager().run {
                    enqueueFragment(AddressDialog(RankingRefresher(this@RankingListFragment)))
                    dismissAll(false)
                }
            } else {
                needStats = true
            }
        } ?: run { needStats = true }
        if (needStats) listViewModel.refresh(true)
    }

    /** The context the group spinner is built with (FragmentCallback). */
    val hostContext get() = context

    fun showInfo(message: String?) = showMessage(message)

    fun showWarning(message: String?, dismissOthers: Boolean) = showAlert(message, dismissOthers)

    companion object {
        /** The list's index when no categoryId argument is given; RankingRefresher reads it before a reload. */
        const val DEFAULT_INDEX = 0
    }
}
