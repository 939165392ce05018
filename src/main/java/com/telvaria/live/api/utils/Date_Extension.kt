/*
 * Extension helpers move values between java.util.Date, Calendar and LocalDate in the system
 * default zone, and render "h:mm a" and "yyyy-MM-dd" text.
 */
package com.telvaria.live.api.utils

import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Works on a fresh Calendar copy, so the receiver is unchanged; 10:30 earlierBy(45) gives 9:45.
 */
fun Date.earlierBy(minutes: Int): Date = with(Calendar.getInstance()) {
    time = this@earlierBy
    add(Calendar.MINUTE, -minutes)
    time
}

val Date.timeString: String
    get() = SimpleDateFormat("h:mm a", Locale.US)
        .format(this)


private const val telvariaDateFormat = "yyyy-MM-dd"
private val simpleDateFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern(telvariaDateFormat, Locale.US)

val LocalDate.date: Date
    get() = Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())

fun LocalDate.toTelvariaDateString(): String = simpleDateFormatter.format(this)

/**
 * Ignores the receiver and reads today's weekday; Calendar counts Sunday as 1, so Sunday gives 0
 * and Saturday 6.
 */
val Date.todaysAdjustedDate: Int
    get() = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1

val Date.dayOfMonth: Int
    get() = with(Calendar.getInstance()) {
        time = this@dayOfMonth
        get(Calendar.DAY_OF_MONTH)
    }

val Date.localDate: LocalDate
    get() = toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

/**
 * A Wednesday yields the Monday before and Sunday after; both shift by weeksAgo weeks.
 */
fun LocalDate.weekRange(weeksAgo: Long = 0): Pair<LocalDate, LocalDate> = let { current ->
    val monday = current.with(DayOfWeek.MONDAY).plusWeeks(weeksAgo)
    val sunday = current.with(DayOfWeek.SUNDAY).plusWeeks(weeksAgo)
    Pair(first = monday, second = sunday)
}
