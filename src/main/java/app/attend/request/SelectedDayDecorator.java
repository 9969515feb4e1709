/*
 * Marks chosen days of one calendar month with a background drawable loaded from a resource id.
 * The anchor day fixes the month and year, and the list holds day-of-month numbers. shouldDecorate
 * matches a day against both, and decorate applies the drawable plus a text span.
 */
package app.attend.request;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import androidx.core.content.ContextCompat;
import compat.LockHolder;

public final class SelectedDayDecorator implements DayViewDecorator {
    public final Drawable drawable;
    public final CalendarDay anchorDay;
    /**
     * Elements are read as Number and compared by their int value, so the list must hold numeric
     * day-of-month values; duplicates do no harm.
     */
    public final List days;

    public SelectedDayDecorator(Context context, int i, CalendarDay calendarDay, ArrayList mDayList) {
        Intrinsics.checkNotNullParameter(mDayList, "mDayList");

        this.anchorDay = calendarDay;
        this.days = mDayList;

        Intrinsics.checkNotNull(context);
        Object lock = LockHolder.lock;
        // getDrawable can return null for a missing resource, in which case decorate fails its
        // not-null check.
        this.drawable = ContextCompat.getDrawable(context, i);
    }

    // Decorates days of the anchor's month whose day-of-month is in the list.
    @Override // calendar.DayDecorator
    public final boolean shouldDecorate(CalendarDay calendarDay) {
        Intrinsics.checkNotNullParameter(calendarDay, "day");
        CalendarDay calendarDay3 = this.anchorDay;
        if (calendarDay3.getMonth() == calendarDay.getMonth()) {
            // The year is checked as well, so the same month in another year is not decorated.
            // Example: with an anchor in month 3 and a list holding 3 and 15, day 15 of month 3 in
            // the anchor's year matches, while day 15 of month 4 does not.
            if (calendarDay.getYear() == calendarDay3.getYear()) {
                List list = this.days;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    if (((Number) list.get(i)).intValue() == calendarDay.getDay()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override // calendar.DayDecorator
    public final void decorate(DayViewFacade dayViewFacade) {

        Drawable drawable = this.drawable;

        Intrinsics.checkNotNull(drawable);
        dayViewFacade.setBackgroundDrawable(drawable);

        // The colour string has zero alpha, so the day's text is drawn fully transparent over the
        // background drawable.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#00000000"));

        dayViewFacade.addSpan(foregroundColorSpan);
    }
}
