/*
 * Provides date helpers built on SimpleDateFormat and Calendar, using the device default time zone
 * unless a zone id is passed in. The range functions truncate a date to midnight, move to the
 * start of its week, month, quarter or year, then add one period and subtract a day to get the
 * end. That end is capped at toDay(), so a range does not run past today's midnight. minusDate and
 * minusDateToString step back by a period picked through a string resource id. Every function
 * builds its own Calendar or SimpleDateFormat, and the object holds only constant patterns.
 */
package com.ralvano.dashboard.common.utils

import com.ralvano.dashboard.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object AppDateUtils {
    const val FORMAT_dd_MM_yyyy_1 = "dd/MM/yyyy"
    const val FORMAT_dd_MM_yyyy_2 = "dd-MM-yyyy"
    const val FORMAT_yyyy_1 = "yyyy"
    const val FORMAT_MM_yyyy_1 = "MM/yyyy"
    const val FORMAT_dd_MM_yyyy_HH_mm_ss_1 = "dd/MM/yyyy HH:mm:ss"
    const val FORMAT_dd_MM_yyyy_HH_mm_ss_2 = "yyyy-MM-dd HH:mm:ss"
    /**
     * hh is the 12-hour field (1–12), and this pattern has no AM/PM letter, unlike the HH patterns
     * above.
     */
    const val FORMAT_1 = "dd/MM/yyyy hh:mm:ss"

    /**
     * Tries three patterns in turn, each one only after the previous parse threw: "31/12/2023"
     * matches dd/MM/yyyy; "12/2023" fails that and gives 1 Dec 2023 from MM/yyyy; "2023" fails
     * both and gives 1 Jan 2023 from yyyy.
     */
    fun parseStringToDateDDMMYYYY(strDate: String): Date? {
        try {
            return SimpleDateFormat(FORMAT_dd_MM_yyyy_1).parse(strDate)
        } catch (ex: Exception) {
            try {
                return SimpleDateFormat(FORMAT_MM_yyyy_1).parse(strDate)
            } catch (ex: Exception) {
                try {
                    // With a four-letter year pattern, a short input such as "23" would be read
                    // literally as year 23, so anything under four characters returns null first.
                    if (strDate.length < 4) return null;
                    return SimpleDateFormat(FORMAT_yyyy_1).parse(strDate)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        return null
    }

    /**
     * Any exception returns null, whether from unparseable text or from an invalid pattern passed
     * as format.
     */
    fun parseStringToDate(strDate: String, format: String): Date? {
        try {
            return SimpleDateFormat(format).parse(strDate)
        } catch (ex: Exception) {
            return null
        }
    }

    /**
     * The parameter holds a Date despite its name; an exception from the pattern gives an empty
     * string.
     */
    fun formatDateToString(strDate: Date, format: String): String {
        try {
            return SimpleDateFormat(format).format(strDate)
        } catch (ex: Exception) {
            return ""
        }
    }

    // ngay dau tuan va cuoi tuan
    fun getFirstLastDayOfWeek(currentDate: Date): Pair<Date, Date> {
        //get first date
        val cal = Calendar.getInstance()
        cal.time = currentDate
        // These four calls truncate the time to midnight, so firstDate starts the day.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND)

        // This moves within the same week to the locale's first weekday, for example Monday or
        // Sunday; a Wednesday in a Monday-first locale goes back to that week's Monday.
        cal[Calendar.DAY_OF_WEEK] = cal.firstDayOfWeek
        val firstDate = cal.time
        //get last date
        cal.add(Calendar.WEEK_OF_YEAR, 1)
        cal.add(Calendar.DATE, -1)
        // The end is six days after the start, capped at today's midnight so a range never
        // reaches past today.
        val lastDate = if (cal.time.after(toDay()))
            toDay()
        else
            cal.time

        return Pair(firstDate, lastDate)
    }

    /**
     * Returns midnight of the current day, either in the given zone or in the default zone when
     * the id is null.
     */
    fun toDay(idTimeZone: String? = null): Date {
        val calendar = Calendar.getInstance()
        if (idTimeZone != null) {
            calendar.timeZone = TimeZone.getTimeZone(idTimeZone)
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND)
        return calendar.time
    }

    /**
     * Only the hour is reset, so at 14:37:05 this returns 00:37:05 of today, still holding the
     * minutes, seconds and milliseconds.
     */
    fun toNow(): Date {
        val calendar = Calendar.getInstance()

        calendar.set(Calendar.HOUR_OF_DAY, 0)
        return calendar.time
    }

    // ngay dau thang va cuoi thang
    fun getFirstLastDayOfMonth(currentDate: Date, idTimeZone: String? = null): Pair<Date, Date> {
        //get first date
        val cal = Calendar.getInstance()
        cal.time = currentDate
        // The instant is set before the zone changes, so the truncation below happens on the day
        // as seen in that zone.
        if (idTimeZone != null) {
            cal.timeZone = TimeZone.getTimeZone(idTimeZone)
        }
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND)
        cal.set(Calendar.DATE, 1)

        val firstDate = cal.time

        //get last date
        cal.add(Calendar.MONTH, 1)
        // For 10 Feb 2024 the start is 1 Feb; adding a month gives 1 Mar, and one day back gives
        // 29 Feb.
        cal.add(Calendar.DATE, -1)
        // The check and the replacement both use today in the given zone.
        val lastDate = if (cal.time.after(toDay(idTimeZone)))
            toDay(idTimeZone)
        else
            cal.time

        return Pair(firstDate, lastDate)
    }

    // ngay dau quy va cuoi quy
    fun getFirstLastDayOfPrecious(currentDate: Date): Pair<Date, Date> {
        //get first date
        val cal = Calendar.getInstance()
        cal.time = currentDate
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND)

        // Calendar.MONTH counts from zero, hence the +1; each branch then sets the zero-based
        // first month of its quarter.
        val month = cal.get(Calendar.MONTH) + 1
        when {
            (1..3).contains(month) -> {
                // quy 1
                cal.set(Calendar.MONTH, 0)
            }
            (4..6).contains(month) -> {
                // quy 2
                cal.set(Calendar.MONTH, 3)
            }
            (7..9).contains(month) -> {
                // quy 3
                cal.set(Calendar.MONTH, 6)
            }
            else -> {
                // quy 4
                cal.set(Calendar.MONTH, 9)
            }
        }
        cal.set(Calendar.DATE, 1)

        val firstDate = cal.time

        //get last date
        cal.add(Calendar.MONTH, 3)
        // For 15 Aug the quarter starts 1 Jul; adding three months gives 1 Oct, and one day back
        // gives 30 Sep.
        cal.add(Calendar.DATE, -1)
        val lastDate = if (cal.time.after(toDay()))
            toDay()
        else
            cal.time
        return Pair(firstDate, lastDate)
    }

    // ngay dau nam va cuoi nam
    fun getFirstLastDayOfYear(currentDate: Date): Pair<Date, Date> {
        //get first date
        val cal = Calendar.getInstance()
        cal.time = currentDate
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND)

        cal.set(Calendar.DAY_OF_YEAR, 1);
        val firstDate = cal.time

        //get last date
        cal.add(Calendar.YEAR, 1)
        // From 1 Jan, one year forward and one day back lands on 31 Dec, whatever the year's
        // length.
        cal.add(Calendar.DAY_OF_YEAR, -1)
        val lastDate = if (cal.time.after(toDay()))
            toDay()
        else
            cal.time
        return Pair(firstDate, lastDate)
    }

    /**
     * styleMinus is matched against string resource ids rather than text; sumDay counts only in
     * the else branch. For 10 Mar 2024 with R.string.precious the result is "10/12/2023", and an
     * unmatched id with sumDay 7 gives "03/03/2024".
     */
    fun minusDateToString(dateTo: Date, styleMinus: Int, sumDay: Int): String {
        val cal = Calendar.getInstance()
        cal.time = dateTo
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND)

        when (styleMinus) {
            R.string.day -> cal.add(Calendar.DATE, -1)
            // Adding -1 to WEEK_OF_MONTH moves back seven days, even across a month boundary.
            R.string.week -> cal.add(Calendar.WEEK_OF_MONTH, -1)
            R.string.month -> cal.add(Calendar.MONTH, -1)
            R.string.precious -> cal.add(Calendar.MONTH, -3)
            R.string.year -> cal.add(Calendar.YEAR, -1)
            else -> cal.add(Calendar.DAY_OF_YEAR, -sumDay)
        }
        val time = cal.time
        return formatDateToString(time, FORMAT_dd_MM_yyyy_1)
    }

    /**
     * Same truncation and step as minusDateToString, but the Date is returned without formatting.
     */
    fun minusDate(dateTo: Date, styleMinus: Int, sumDay: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = dateTo
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND)

        when (styleMinus) {
            R.string.day -> cal.add(Calendar.DATE, -1)
            R.string.week -> cal.add(Calendar.WEEK_OF_MONTH, -1)
            R.string.month -> cal.add(Calendar.MONTH, -1)
            R.string.precious -> cal.add(Calendar.MONTH, -3)
            R.string.year -> cal.add(Calendar.YEAR, -1)
            else -> cal.add(Calendar.DAY_OF_YEAR, -sumDay)
        }
        return cal.time
    }

    fun getDayByDate(dateTo: Date): Int {
        val cal = Calendar.getInstance()
        cal.time = dateTo

        return cal.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Converts the zero-based Calendar month to 1–12.
     */
    fun getMonthByDate(dateTo: Date): Int {
        val cal = Calendar.getInstance()
        cal.time = dateTo

        return cal.get(Calendar.MONTH) + 1
    }

    fun getYearByDate(dateTo: Date): Int {
        val cal = Calendar.getInstance()
        cal.time = dateTo

        return cal.get(Calendar.YEAR)
    }

    /**
     * Maps the month to a quarter from 1 to 4, so May gives 2; the truncation above does not
     * change the month.
     */
    fun getPreciousByDate(currentDate: Date): Int {
        val cal = Calendar.getInstance()
        cal.time = currentDate
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND)

        val month = cal.get(Calendar.MONTH) + 1

        return when {
            (1..3).contains(month) -> {
                // quy 1
                1
            }
            (4..6).contains(month) -> {
                // quy 2
                2
            }
            (7..9).contains(month) -> {
                // quy 3
                3
            }
            else -> {
                // quy 4
                4
            }
        }
    }

    /**
     * Both dates are truncated to midnight in the default zone before comparing, so two times on
     * the same day give 0. Otherwise the sign shows which day is earlier.
     */
    fun compareDay(date1: Date, date2: Date): Int {
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        cal1.set(Calendar.HOUR_OF_DAY, 0);
        cal1.clear(Calendar.MINUTE);
        cal1.clear(Calendar.SECOND);
        cal1.clear(Calendar.MILLISECOND)

        val cal2 = Calendar.getInstance()
        cal2.time = date2
        cal2.set(Calendar.HOUR_OF_DAY, 0);
        cal2.clear(Calendar.MINUTE);
        cal2.clear(Calendar.SECOND);
        cal2.clear(Calendar.MILLISECOND)

        return cal1.compareTo(cal2)
    }
}
