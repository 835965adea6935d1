/*
 * Splits one local date-time into calendar fields and into day, week, month and year counts since
 * the Unix epoch, and turns those counts back into dates. The init block fills every field from
 * date only once, so changing date later does not recompute them. To go from a count to a date,
 * the companion helpers add a day, month or year span to local epoch time. Days map to weeks in
 * fixed seven-day blocks.
 */
package com.p.inemu.drinkreminder

import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeRange
import com.soywiz.klock.DateTimeSpan
import com.soywiz.klock.DateTimeTz
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ParsedDate(var date: DateTimeTz = DateTime.now().local) {
    var ticks: Long
    var year: Int
    var month0: Int
    var month1: Int
    var day0: Int
    var day1: Int
    var week: Int
    lateinit var duration: DateTimeRange

    var uniqueDayId: Long
    var uniqueMonthId: Long
    var uniqueWeekId: Long
    var uniqueYearId: Long

    companion object {
        val dateStart = DateTime.fromUnix(0)
        val dateStartLocal = dateStart.local

        fun fromUniqueDayId(uniqueDayId: Long): ParsedDate {
            // Days are counted from the epoch in local time, from local midnight of day 0.
            return dateFromUniqueDayIdUnix(uniqueDayId)
        }

        fun dateFromUniqueDayIdUnix(uniqueDayId: Long): ParsedDate {
            return ParsedDate(DateTimeTz.fromUnixLocal(0) + DateTimeSpan(days = uniqueDayId.toInt()))
        }

        fun fromUniqueMonthId(uniqueMonthId: Long): ParsedDate {
            return ParsedDate(DateTimeTz.fromUnixLocal(0) + DateTimeSpan(months = uniqueMonthId.toInt()))
        }

        fun fromUniqueYearId(uniqueYearId: Long): ParsedDate {
            return ParsedDate(DateTimeTz.fromUnixLocal(0) + DateTimeSpan(years = uniqueYearId.toInt()))
        }

        fun getDaysCountInMonth(uniqueMonthId: Long): Int {
            return (DateTimeTz.fromUnixLocal(0) + DateTimeSpan(months = uniqueMonthId.toInt())).yearMonth.days
        }

        fun getDaysCountInYear(uniqueYearId: Long): Int {
            // Returns the length of the whole year the year id lands on.
            return (DateTimeTz.fromUnixLocal(0) + DateTimeSpan(years = uniqueYearId.toInt())).year.days
        }

        fun getUniqueWeekFromDay(uniqueDayId: Long): Long {
            // Days 0 to 3 give week 0 and days 4 to 10 give week 1. Division truncates toward
            // zero, so day -4 also gives week 0.
            return (uniqueDayId + 3) / 7
        }

        fun getUniqueFirstDayOfMonth(uniqueMonthId: Long): Long {
            val firstDayOfMonth: DateTimeTz = dateStartLocal + DateTimeSpan(months = uniqueMonthId.toInt())
            return DateTimeRange(dateStartLocal.local, firstDayOfMonth.local).size.days.toLong()
        }

        // Inverse of getUniqueWeekFromDay: the first day id that maps to the given week
        fun getUniqueFirstDayOfWeek(uniqueWeekId: Long): Long {
            // Week 1 starts at day 4 and week 0 starts at day -3.
            return uniqueWeekId * 7 - 3
        }

    }

    init {
        ticks = date.utc.unixMillisLong
        year = date.yearInt
        month0 = date.month0
        month1 = date.month1
        day0 = date.dayOfMonth - 1
        day1 = date.dayOfMonth
        // Four blocks by day of month: 1-7, 8-15 and 16-23, then day 24 onward as week 4.
        week = if (day1 <= 7) 1 else (if (day1 <= 15) 2 else if (day1 <= 23) 3 else 4)

        duration = DateTimeRange(dateStartLocal.utc, date.local)
        // These counts are whole days, months and years from the start of the epoch to date.
        uniqueDayId = duration.size.days.toLong()
        uniqueMonthId = duration.span.totalMonths.toLong()
        uniqueWeekId = getUniqueWeekFromDay(uniqueDayId)
        uniqueYearId = duration.span.totalYears.toLong()
    }

    fun localedFormat(pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(
            Calendar.getInstance().also {
                // Sets year, zero-based month and day on a calendar taken now, so the time of day
                // comes from the current clock, not from date.
                it[year, month0] = day1
            }.time
        )
    }
}
