package app.attend.request;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import calendar.CalendarDay;
import calendar.DayDecorator;
import calendar.SpanAdapter;
import calendarview.DayViewFacade;
import compat.DrawableLoader;
import compat.LockHolder;

/**
 * Marks the chosen days with a background drawable and hides their day-number text.
 */
public final class SelectedDayDecorator implements DayDecorator {
    public final Drawable drawable;
    public final CalendarDay anchorDay;
    public final List days;

    /**
     * Every element of mDayList must be a Number, or shouldDecorate throws ClassCastException. An
     * empty list means no day is ever decorated.
     */
    public SelectedDayDecorator(Context context, int i, CalendarDay calendarDay, ArrayList mDayList) {
        Intrinsics.checkNotNullParameter(mDayList, "mDayList");

        this.anchorDay = calendarDay;
        this.days = mDayList;

        Intrinsics.checkNotNull(context);
        Object lock = LockHolder.lock;
        // The drawable is loaded once here and shared by every decorated day.
        this.drawable = DrawableLoader.getDrawable(context, i);
    }

    // Decorates days of the anchor's month whose day-of-month is in the list.
    @Override // calendar.DayDecorator
    public final boolean shouldDecorate(CalendarDay calendarDay) {
        Intrinsics.checkNotNullParameter(calendarDay, "day");
        CalendarDay calendarDay3 = this.anchorDay;
        if (calendarDay3.date.month == calendarDay.date.month) {
            if (calendarDay.date.isSameYear(calendarDay3.date) || calendarDay.date.day == calendarDay3.date.day) {
                List list = this.days;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    if (((Number) list.get(i)).intValue() == calendarDay.date.day) {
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
        dayViewFacade.backgroundDrawable = drawable;
        dayViewFacade.needsRedraw = true;

        // An alpha of 00 makes the day's text fully transparent, so only the background drawable
        // shows.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#00000000"));

        // With no span list, only the background is applied.
        LinkedList linkedList = (LinkedList) dayViewFacade.spans;
        if (linkedList != null) {
            linkedList.add(new SpanAdapter(foregroundColorSpan));
            dayViewFacade.needsRedraw = true;
        }
    }
}
