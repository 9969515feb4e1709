package app.attend.request;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedList;

import calendar.CalendarDay;
import calendar.DayDecorator;
import calendar.SpanAdapter;
import calendarview.DayViewFacade;

public final class SameDayDecorator implements DayDecorator {
   public final CalendarDay selectedDay;

   public SameDayDecorator(CalendarDay calendarDay) {
      this.selectedDay = calendarDay;
   }

   @Override
   public final boolean shouldDecorate(CalendarDay calendarDay) {
      Intrinsics.checkNotNullParameter(calendarDay, "day");
      // The month test runs first, so a day from another month is rejected without the second
      // check.
      return this.selectedDay.date.month == calendarDay.date.month && Intrinsics.areEqual(this.selectedDay, calendarDay);
   }

   @Override
   public final void decorate(DayViewFacade dayViewFacade) {
      // Six hex digits give a fully opaque color.
      ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#f97269"));
      LinkedList spans = (LinkedList)dayViewFacade.spans;
      // Without a span list, nothing changes and no redraw is requested.
      if (spans != null) {
         spans.add(new SpanAdapter(span));
         dayViewFacade.needsRedraw = true;
      }
   }
}
