/*
 * Shows the current month's attendance as a calendar. bindViews binds the activity-scoped
 * AttendViewModel and locks MaterialCalendarView to today's month with no selection. It adds a
 * same-day decorator and four SelectedDayDecorators, each pairing one icon with one of the view
 * model's percent day collections. It then wires events to AttendTodayCallback and loads today's
 * data.
 */
package app.attend.request

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import calendar.MonthTitleFormatter
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.attend.AttendViewModel
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import java.util.Calendar
import app.api.EventObserver
import app.databinding.FragmentAttendTodayBinding as AttendTodayBinding
import kotlinx.coroutines.launch

class AttendTodayFragment : BaseHiltTodayFragment<AttendTodayBinding>() {

    private val viewModel: AttendViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AttendTodayBinding {
        return AttendTodayBinding.inflate(inflater, container, false)
    }

    override fun bindViews(holder: AttendTodayBinding) {
        with(holder) {
            viewModel = this@AttendTodayFragment.viewModel
            lifecycleOwner = this@AttendTodayFragment.viewLifecycleOwner
        }

        viewModel.setTitle(getString(R.string.home_panel_attend_title))
        with((binding!! as AttendTodayBinding).calendarView) {
            // SELECTION_MODE_NONE makes the days display-only.
            setSelectionMode(MaterialCalendarView.SELECTION_MODE_NONE)
            // Limit the calendar to the current month, weeks starting on Sunday
            val today = viewModel.today
            val editor = state().edit()
            editor.setCalendarDisplayMode(CalendarMode.MONTHS)
            // The minimum is day 1 and the maximum is the month's last day, which keeps paging
            // within this month. For example, a 30-day month gives 1 to 30, and a leap-year
            // February gives 1 to 29.
            editor.setMinimumDate(CalendarDay.from(today.year, today.month, 1))
            val month = today.month
            val monthOfYear = today.calendar
            val year = today.year
            // getActualMaximum reads today's Calendar, so month length and leap years come from
            // it.
            editor.setMaximumDate(CalendarDay.from(year, month, monthOfYear.getActualMaximum(Calendar.DAY_OF_MONTH)))
            editor.setFirstDayOfWeek(Calendar.SUNDAY)
            // The edits above take effect only when commit applies them.
            editor.commit()
            setHeaderTextAppearance(R.style.CalendarWidgetHeader)
            setTitleFormatter(MonthTitleFormatter())
            addDecorator(SameDayDecorator(viewModel.today))
            // The four percent decorators share today and the context, and differ only in icon and
            // day collection.
            addDecorator(SelectedDayDecorator(fragmentContext, R.drawable.icon_60_p_40_px, viewModel.today, viewModel.days60Percent))
            addDecorator(SelectedDayDecorator(fragmentContext, R.drawable.icon_70_p_40_px, viewModel.today, viewModel.days70Percent))
            addDecorator(SelectedDayDecorator(fragmentContext, R.drawable.icon_80_p_40_px, viewModel.today, viewModel.days80Percent))
            addDecorator(SelectedDayDecorator(fragmentContext, R.drawable.icon_90_p_40_px, viewModel.today, viewModel.days90Percent))
        }

        // Events are wired before loading starts, so the load's results reach AttendTodayCallback.
        viewModel.attendInfoEvent.observe(viewLifecycleOwner, EventObserver(AttendTodayCallback(this, 0)))
        viewModel.attendSuccessEvent.observe(viewLifecycleOwner, EventObserver(AttendTodayCallback(this, 1)))
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(AttendTodayCallback(this, 2)))
        viewModel.loadingEvent.observe(viewLifecycleOwner, EventObserver(AttendTodayCallback(this, 3)))

        val model = viewModel
        model.viewModelScope.launch { loadAttendToday(model) }
    }
}
