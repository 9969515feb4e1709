/*
 * Date helpers for Korean-locale patterns: formatDateTime renders a timestamp or the current time
 * as "yyyy-MM-dd HH:mm:ss". diffDays parses two "yyyy-MM-dd" strings and hands them to diffInUnits
 * for a whole-day distance.
 */
package com.dravedor.tracker;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public final class DateUtils {


    public enum DiffUnit {
        DAY,
        HOUR,
        MIN,
        SEC;
    }

    public static final int diffInUnits(Date firstDate, Date secondDate, DiffUnit type) {
        Intrinsics.checkNotNullParameter(firstDate, "firstDate");
        Intrinsics.checkNotNullParameter(secondDate, "secondDate");
        Intrinsics.checkNotNullParameter(type, "type");
        int div = 1;
        // Maps the enum ordinal to a divisor in milliseconds: DAY (ordinal 0) takes the else
        // branch below with 86,400,000, while HOUR, MIN and SEC use 3,600,000, 60,000 and 1,000.
        int i = type.ordinal();
        if (i != 0) {
            if (i == 1) {
                div = 3600000;
            } else if (i == 2) {
                div = 60000;
            } else if (i == 3) {
                div = 1000;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            div = 86400000;
        }

        // Long division truncates before the absolute value is taken, so dates 36 hours apart in
        // DAY units give 129,600,000 / 86,400,000 = 1, in either argument order. The int cast
        // keeps only the low 32 bits of the quotient.
        return (int) Math.abs((firstDate.getTime() - secondDate.getTime()) / ((long) div));
    }

    public static final String formatDateTime(long time) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA);

        // A time of 0 means now; any other value, negatives included, is read as epoch
        // milliseconds.
        String format2 = time == 0 ? format.format(new Date()) : format.format(new Date(time));
        Intrinsics.checkNotNullExpressionValue(format2, time == 0
                ? "{\n            sdf.format(Date())\n        }"
                : "{\n            sdf.format(Date(time))\n        }");
        return format2;
    }

    public static final int diffDays(String date1, String date2) {
        Intrinsics.checkNotNullParameter(date1, "date1");
        Intrinsics.checkNotNullParameter(date2, "date2");
        // diffInUnits never returns a negative, so this -99, kept when either string fails to
        // parse, cannot be mistaken for a real distance.
        int i = -99;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA);
            Date parse = simpleDateFormat.parse(date1);
            Intrinsics.checkNotNullExpressionValue(parse, "format.parse(dateString)");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA);
            Date parse2 = simpleDateFormat2.parse(date2);
            Intrinsics.checkNotNullExpressionValue(parse2, "format.parse(dateString)");
            i = diffInUnits(parse, parse2, DiffUnit.DAY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }
}
