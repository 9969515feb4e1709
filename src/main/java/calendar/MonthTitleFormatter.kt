package calendar

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.format.TitleFormatter
import java.text.SimpleDateFormat
import java.util.Locale

/** The attendance calendar's title: the shown month as year and month ("2024.05"). */
class MonthTitleFormatter : TitleFormatter {
    override fun format(day: CalendarDay): CharSequence =
        SimpleDateFormat("yyyy.MM", Locale.getDefault()).format(day.date)
}
