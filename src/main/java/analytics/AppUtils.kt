/*
 * Collects stateless helpers used across the app: turning hour strings into Calendars on today's
 * date, formatting durations, dates and numbers as display strings, logging Firebase Analytics
 * events, resolving a media Uri to a file path, coloring a word in a SpannableString, and reading
 * and matching the device phone number. Each method builds its own formatter, query or manager, so
 * calls share no state apart from the constant TAG. Several methods catch exceptions and return a
 * fallback ("" or false), while the time-string parsers and getVersionCode let number and index
 * errors propagate.
 */
package analytics

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentActivity
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import logger.Logger2
import logging.LoggerFactory
import compat.LockHolder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object AppUtils {

    @JvmField
    val TAG = "callenia." + AppUtils::class.java.simpleName

    /**
     * Returns today's date at the given whole hour, with minutes, seconds and milliseconds zeroed;
     * for example "9" gives today 09:00:00.000. A non-numeric string throws NumberFormatException.
     */
    fun hourToCalendar(hour: String) : Calendar {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = hour.toInt()
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        LoggerFactory.tag(TAG)
        Logger2.debug(arrayOf<Any?>())

        return calendar
    }

    /**
     * Parses "H:mm" into today's date at that time, so "07:30" gives today 07:30:00.000. Input
     * without a colon throws IndexOutOfBoundsException, and any part after a second colon is
     * ignored.
     */
    fun timeStringToCalendar(strTime: String) : Calendar {
        val hourMinute = strTime.split(":")
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = hourMinute[0].toInt()
        calendar[Calendar.MINUTE] = hourMinute[1].toInt()
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        return calendar
    }

    /**
     * @param duration (milli sec)
     * @return "hh:mm:ss"
     */
    @JvmStatic
    fun formatDuration(duration: Long) : String {
        // Each unit is the total count of that unit modulo its range, so hours wrap at 24:
        // 90061000 ms is 25 h 1 min 1 s and formats as "01:01:01".
        val ss = duration / 1000 % 60
        val mm = (duration / (60 * 1000) % 60)
        val hh = (duration / (60 * 60 * 1000) % 24)
        val result = String.format("%02d:%02d:%02d", hh, mm, ss)

        return result
    }

    /**
     * call firebase analytics event
     * @param eventLog
     */
    @JvmStatic
    fun logEvent(eventLog : String, subLog: String?) {
        // Exceptions from getting the Firebase instance or logging are discarded, so analytics
        // errors don't reach the caller.
        try {
            val firebaseAnalytics = Firebase.analytics
            val bundle = Bundle()
            // The "log_key" parameter is added only when subLog is non-null; otherwise the event
            // is logged with an empty bundle.
            subLog?.let {
                bundle.putString("log_key", it)
            }
            firebaseAnalytics.logEvent(eventLog, bundle)
        } catch (e: Exception) {
            // nothing
        }
    }



    @JvmStatic
    fun formatDateTime(timeInMills: Long) : String {
        var result = ""
        try {
            // Formats in the device's default locale and time zone; if an exception occurs, the
            // empty string from above is returned.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            result = format.format(Date(timeInMills))
        } catch (e: Exception) {
            // nothing
        }
        return result
    }


    /**
     * Queries the MediaStore DATA column for the Uri and returns the first row's value. It returns
     * null when the query gives no cursor or no rows, and closes any cursor it got before
     * returning.
     */
    fun getFilePathFromUri(context: Context, uri: Uri) : String?{
        val columns = arrayOf<String>(MediaStore.MediaColumns.DATA)
        val cursor: Cursor? = context.getContentResolver().query(uri, columns, null, null, null)
        if (cursor != null) {
            val path = if (cursor.moveToNext()) cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA)) else null
            cursor.close()
            return path
        }
        return null
    }


    /** What the challenge screens call highlightWord. */
    fun highlightText(msg: String, word: String, color: String?): SpannableString = highlightWord(msg, word, color)

    /**
     * @return SpannableString
     */
    fun highlightWord(msg: String, word: String, color: String?) : SpannableString {
        // An empty word, or one that does not occur in msg, yields an unstyled copy of msg.
        if(word.isEmpty()) {
            return SpannableString( msg )
        }

        // Only the first occurrence is colored: in "go go", highlighting "go" spans indexes 0 to
        // 2.
        val start = msg.indexOf(word)
        // word not found: nothing to highlight
        if (start < 0) {
            return SpannableString( msg )
        }
        val end = start + word.length
        val spannableString = SpannableString( msg )
        // The color string is parsed by Color.parseColor, for example "#FF0000".
        // INCLUSIVE_EXCLUSIVE extends the span over text inserted at its start but not at its end.
        spannableString.setSpan( ForegroundColorSpan(Color.parseColor(color)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE )
        return spannableString
    }


    /**
     * 전활번호 가져오기
     * @param context
     * @return
     */
    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    fun getPhoneNumber(context: Context) : String? {
        // Tries TelephonyManager.line1Number first when either phone permission is granted; a
        // non-empty result is returned with its dashes removed.
        var phoneNumber: String? = null
        if (LockHolder.checkPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
            || LockHolder.checkPermission(context, Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED) {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            phoneNumber = tm.line1Number
        }
        if(!phoneNumber.isNullOrEmpty()) {
            return phoneNumber.replace("-", "")
        }

        // Fallback: scans the active subscriptions, which are read only when READ_PHONE_STATE is
        // granted, and returns the first non-empty number without dashes; otherwise null.
        val localSubscriptionManager = SubscriptionManager.from(context)
        val localSubscription: List<SubscriptionInfo>? = if (LockHolder.checkPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
            localSubscriptionManager.activeSubscriptionInfoList else null
        if(!localSubscription.isNullOrEmpty()) {
            for (info in localSubscription) {
                if(info?.number?.isNotEmpty() == true) {
                    return info.number.replace("-", "")
                }
            }
        }

        return null
    }

    /**
     * @return version code
     */
    fun getVersionCode() : Int {
        // Packs major.minor.patch of the literal "3.5.8" as major*10000 + minor*100 + patch,
        // giving 30508. Minor and patch must stay below 100 for the codes to keep their order.
        var versionCode = 0
        val versionNames = "3.5.8".split(".")
        versionCode += versionNames[0].toInt() * 10000
        versionCode += versionNames[1].toInt() * 100
        versionCode += versionNames[2].toInt()
        return versionCode
    }


    /**
     * 같은날인지 체크
     * @param timeInMills
     * @param givenTimeInMills
     * @return
     */
    @Synchronized
    fun isSameDay(timeInMills: Long, givenTimeInMills: Long) : Boolean {
        // Compares both instants as yyyyMMdd strings in the default time zone, so any two times on
        // the same calendar date match; a formatting failure returns false.
        try {
            var result = false
            val format: DateFormat = SimpleDateFormat("yyyyMMdd")
            val today       = Date(timeInMills)
            val givenDay    = Date(givenTimeInMills)

            val todayStr    = format.format(today)
            val givenDayStr = format.format(givenDay)

            LoggerFactory.tag(TAG)
            Logger2.debug(arrayOf<Any?>())

            if(todayStr.compareTo(givenDayStr) == 0) result = true
            return result
        } catch(e: Exception) {
            return false
        }
    }


    /**
     * @param activity
     * @param phones
     * @return boolean
     */
    fun isPhoneNumberMatch(activity: FragmentActivity, vararg phones: String) : Boolean  {
        // A device number matches when it equals or contains one of phones, so "0212345678"
        // matches "12345678". An empty entry in phones matches any non-null number, a null device
        // number matches nothing, and an empty phones list returns false.
        val phoneNumber = getPhoneNumber(activity)

        phones.forEach { phone ->
            LoggerFactory.tag(TAG)
            Logger2.debug(arrayOf<Any?>())
            if(phoneNumber == phone) return true
            if(phoneNumber?.contains(phone) == true) return true
        }

        return false
    }


    fun formatDate(calendar: Calendar?): String {
        // A null calendar yields the empty string; otherwise the result is the four-digit year,
        // month and day separated by dots.
        var result: String? = null
        calendar?.let {
            val sdf = SimpleDateFormat("yyyy.MM.dd")
            val date = Date(calendar.timeInMillis)
            result = sdf.format(date)
        }

        return result ?: ""
    }


    /**
     * Format number with comma
     * @param number
     * @return String
     */
    @JvmStatic
    fun formatNumber(number: Int) : String {
        // Groups thousands with the default locale's separator, so 1234567 becomes "1,234,567" in
        // an English locale.
        val decimalFormat = DecimalFormat("#,##0")
        return  decimalFormat.format(number)
    }
}
