package app.chart

import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.callenia.run2gather.ui.main.chart.ChartViewModel
import com.google.android.material.button.MaterialButton
/* Imports of kind 2 (the date picker's internals):
import com.google.android.material.datepicker.j_2
import com.google.android.material.datepicker.m_2
import com.google.android.material.datepicker.q_2
import com.google.android.material.datepicker.t_2
*/
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * kind selects the behaviour: 0 tracks the first visible item, 1 drives chart selection, 2 updates
 * the month button. helper, target and context are cast per kind, so the wrong types throw
 * ClassCastException.
 */
class ChartScrollListener(
    val kind: Int,
    val helper: Any,
    val target: Any,
    val context: Any
) : RecyclerView.OnScrollListener() {

/* Kind 2 is the material date picker's month scroll listener, which R8 merged in: it reads the picker's package-private members, the library carries its own, and nothing here builds it.
    /**
     * Fixes kind 2: the pager adapter is helper, the button is target and the calendar view is
     * context.
     */
    constructor(calendarView: j_2, pagerAdapter: q_2, button: MaterialButton) :
        this(2, pagerAdapter, button, calendarView)
*/

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            0 -> {}
            1 -> when (newState) {
                // Dragging clears the selection with -1 and redraws, so no bar stays selected
                // mid-scroll.
                RecyclerView.SCROLL_STATE_DRAGGING -> (context as ChartFragment).run {
                    chartViewModel.selectEntry(-1, false)
                    (target as RecyclerView).adapter?.notifyDataSetChanged()
                }
                RecyclerView.SCROLL_STATE_IDLE -> (context as ChartFragment).run {
                    val snapView = (helper as SnapHelper).findSnapView((target as RecyclerView).layoutManager)
                    val selectedPosition = snapView?.let { v ->
                        (target as RecyclerView).layoutManager?.getPosition(v)
                    }
                    // If no view snapped, the previous selection is left as it is.
                    selectedPosition?.let { p -> chartViewModel.selectEntry(p, true) }
                    (target as RecyclerView).apply {
                        adapter?.notifyDataSetChanged()

                        // Reached the start of the list: load more statistics
                        if (!canScrollHorizontally(-1)) with(chartViewModel) {
                            // findLastCompletelyVisibleItemPosition returns -1 when no item is
                            // fully visible.
                            ChartViewModel.loadStatistics(this,
                                loadCount = (layoutManager as LinearLayoutManager)
                                    .findLastCompletelyVisibleItemPosition()
                            )
                        }
                    }
                }
            }
            2 -> if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Announces the button text only once scrolling has settled.
                recyclerView.announceForAccessibility((target as MaterialButton).text)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> {
                // Horizontal-only movement is ignored. The callback runs only when the first
                // visible position changes, not on every pixel.
                if (dy != 0) {
                    val newPosition = (helper as LinearLayoutManager).findFirstVisibleItemPosition()
                    target as Ref.IntRef
                    if (target.element != newPosition) {
                        target.element = newPosition
                        (context as InverseBindingListener).onChange()
                    }
                }
            }

/* Kind 2 is the material date picker's month scroll listener, which R8 merged in: it reads the picker's package-private members, the library carries its own, and nothing here builds it.
            2 -> {
                val position: Int
                // Scrolling back reads the first visible item, and otherwise the last. The
                // position is a month offset, so position 3 adds three months to the base
                // calendar.
                if (dx < 0) {
                    val layoutManager =
                        ((context as j_2).z.layoutManager as LinearLayoutManager?)!!
                    position = layoutManager.findFirstVisibleItemPosition()
                } else {
                    val layoutManager =
                        ((context as j_2).z.layoutManager as LinearLayoutManager?)!!
                    position = layoutManager.findLastVisibleItemPosition()
                }
                val calendarView = context as j_2
                val pagerAdapter: q_2 = helper as q_2
                val calendar: Calendar = t_2.b(pagerAdapter.j.b.b).apply { add(Calendar.MONTH, position) }
                calendarView.v = m_2(calendar)
                (target as MaterialButton).run {
                    // Day 1 makes the label reflect the month rather than a particular day.
                    val rawCalendar: Calendar = t_2.b(pagerAdapter.j.b.b).apply {
                        add(Calendar.MONTH, position)
                        set(Calendar.DAY_OF_MONTH, 1)
                    }
                    val firstDay: Calendar = t_2.b(rawCalendar)
                    firstDay.get(Calendar.MONTH)
                    firstDay.get(Calendar.YEAR)
                    firstDay.getMaximum(Calendar.DAY_OF_WEEK)
                    firstDay.getActualMaximum(Calendar.DAY_OF_MONTH)
                    firstDay.timeInMillis

                    firstDay.timeInMillis.also {
                        text = t_2.a("yMMMM", Locale.getDefault()).format(Date(it))
                    }
                }
            }
*/
        }
    }

}
