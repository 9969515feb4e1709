/*
 * Gives a single calendar day a fixed-colour text span when that day equals the day passed in at
 * construction.
 */
package app.attend.request;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedList;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public final class SameDayDecorator implements DayViewDecorator {
   public final CalendarDay selectedDay;

   public SameDayDecorator(CalendarDay calendarDay) {
      this.selectedDay = calendarDay;
   }

   @Override
   public final boolean shouldDecorate(CalendarDay calendarDay) {
      Intrinsics.checkNotNullParameter(calendarDay, "day");
      // The month comparison is a quick reject before the full equality test, and the equality
      // test alone settles any day that shares the month.
      return this.selectedDay.getMonth() == calendarDay.getMonth() && Intrinsics.areEqual(this.selectedDay, calendarDay);
   }

   @Override
   public final void decorate(DayViewFacade dayViewFacade) {
      ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#f97269"));
      dayViewFacade.addSpan(span);
   }
}
