package com.telvaria.live.api.utils

import com.elvivan.logging.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * Formatters below are immutable and thread-safe, so one shared instance serves all callers; those
 * given Locale.US print month, weekday and AM/PM in English whatever the device locale.
 */
object DateAndTimeUtils {

    private val logger by lazy { Logger("DateAndTimeUtils") }

    fun dateNow() = Date()

    fun timeNow() : Instant = Instant.now()

    // MARK: - Parsers
    /***
     * Parses and formats date and time in "yyyy-MM-dd'T'HH:mm:ss"
     */
    val inputFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(YYYY_MM_DD_HH_MM_SS)

    /***
     * Formatted date and time in  "MMM d, yyyy hh:mm a"
     */
    val monthDayYearHourMinuteFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern(MMM_D_YYYY_HH_MM_A, Locale.US)

    /**
     * Formatted date and time in "MMM dd, yyyy"
     */
    val monthAndYearFormatter =
        DateTimeFormatter.ofPattern(MMM_DD_YYYY, Locale.US)

    /**
     * Formatted date and time in "MM/dd"
     */
    val multiDayFormatter = DateTimeFormatter.ofPattern(MM_DD, Locale.US)

    /**
     * Formatted date and time in "yyyy-MM-dd"
     */
    val dailyFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern(YYYY_MM_DD, Locale.US)

    /**
     * Formatted date and time in "ha"
     */
    val hourlyFormatter = DateTimeFormatter.ofPattern(HA, Locale.US)

    /**
     * Formatted date and time in "EEEE"
     */
    val dayOfWeekFormatter = DateTimeFormatter.ofPattern(EEEE, Locale.US)

    /**
     * Formatted date and time in "MM/dd/yy"
     */
    val monthDayYearFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern(MM_DD_YY, Locale.US)

    /**
     * Formatted date and time in "h:mm a"
     */
    val hourMinutesFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern(H_MM_A, Locale.US)

    /**
     * ISO-8601 date and time, see [DateTimeFormatter.ISO_DATE_TIME]
     */
    val isoDateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME

    /**
     * The string must match [inputFormatter] including the time part. For example,
     * "2021-11-01T23:59:00" gives "NOVEMBER". Any parse failure gives "".
     */
    fun extractMonthFromString(dateString: String): String = try {
        val month = LocalDate.parse(dateString, inputFormatter)
            .monthValue
            .toString()
            .padStart(2, '0')
            .toIntOrNull()

        if (month != null && month in 1..12) Month.of(month).toString() else ""
    } catch (ex: Exception) {
        FirebaseCrashlytics.getInstance().recordException(ex)
        ""
    }

    /**
     * Pattern letters are case-sensitive: MM is month and mm minutes, HH is 24-hour, h/hh 12-hour
     * paired with a for AM/PM.
     */
    private const val YYYY_MM_DD = "yyyy-MM-dd"
    private const val MM_DD = "MM/dd"
    private const val HA = "ha"
    private const val MM_DD_YY = "MM/dd/yy"
    private const val H_MM_A = "h:mm a"
    /**
     * 'T' is a quoted literal and no offset or fraction is allowed, so "2021-11-01T23:59:00Z"
     * fails to parse with this pattern.
     */
    private const val YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd'T'HH:mm:ss"
    private const val MMM_DD_YYYY = "MMM dd, yyyy"
    /**
     * hh pads the hour, giving "Nov 1, 2021 09:05 PM", while H_MM_A gives "9:05 PM".
     */
    private const val MMM_D_YYYY_HH_MM_A = "MMM d, yyyy hh:mm a"
    private const val EEEE = "EEEE"
    private const val YYYY_MM_DD_HH_MM_SS_Z = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    private const val YYYY_MM_DD_HH_MM_SS_SSS_Z = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    /**
     * Formats a [LocalDateTime] based on the input [formatter]
     * @param dateTime [LocalDateTime] object to format.
     * @param formatter [DateTimeFormatter] to format the object. Example: monthDayYearHourMinuteFormatter
     *
     * @return String representing the formatted input date.
     */
    fun formatLocalDateTime(
        dateTime: LocalDateTime,
        formatter: DateTimeFormatter,
    ): String = try {
        // A formatter that prints a zone or offset throws here because LocalDateTime has none; the
        // error becomes "".
        formatter.format(dateTime)
    } catch (ex: Exception) {
        FirebaseCrashlytics.getInstance().recordException(ex)
        ""
    }

    /**
     * Formats date String that is in [inFormatter] format with the output formatter [outFormatter].
     * @param inputString String representing the date to format.
     * @param outFormatter [DateTimeFormatter] output format to use.
     * @param inFormatter [DateTimeFormatter] input formatter to parse object. Defaults to [inputFormatter]
     *
     * @return String representing the formatted input date. empty String if an error occurs.
     */
    fun formatStringDateTime(
        inputString: String,
        outFormatter: DateTimeFormatter,
        inFormatter: DateTimeFormatter = DateAndTimeUtils.inputFormatter
    ): String = try {
        // inFormatter must yield both date and time; a date-only one such as [dailyFormatter]
        // throws and the result is "".
        val inputDate = LocalDateTime.parse(inputString, inFormatter)
        inputDate.format(outFormatter)
    } catch (ex: Exception) {
        logger.error(ex)
        ""
    }

    /**
     * Formats a [ZonedDateTime] based on the input [formatter]
     * @param dateTime [ZonedDateTime] to format.
     * @param formatter [DateTimeFormatter] to format the object. Example monthDayYearHourMinuteFormatter
     *
     * @return String representing the formatted input date. empty String if an error occurs.
     */
    fun formatZonedDateTime(
        dateTime: ZonedDateTime,
        formatter: DateTimeFormatter,
    ): String = try {
        formatter.format(dateTime)
    } catch (ex: Exception) {
        FirebaseCrashlytics.getInstance().recordException(ex)
        ""
    }

    /**
     * Compares against today in the system default zone.
     */
    fun isToday(compareDate: LocalDate) = compareDate.isEqual(LocalDate.now())

    /**
     * Parse an ISO date string to a local time string with the [DateTimeFormatter] [formatter]
     * @param timeString: A string representing the ISO time
     * @param formatter: The [DateTimeFormatter] to use to format the input
     * @return: The formatted Date as a string, a empty string in the event of an exception
     */
    fun parseIsoTimeToLocalTimeFormatted(
        timeString: String,
        formatter: DateTimeFormatter
    ): String = try {
        // Expects the UTC form, e.g. "2021-11-02T03:59:00Z".
        val time = Instant.parse(timeString)
        // Shifted to the device zone before formatting, so in New York the example above prints
        // "11:59 PM" with [hourMinutesFormatter].
        val zoned = time.atZone(ZoneId.systemDefault())
        zoned.format(formatter)
    } catch (ex: Exception) {
        logger.error(ex)
        ""
    }

    /**
     * parses a string to zoneddatetime, adds the [seconds] and returns the long value for epoch millis.
     * @param input zoned date time string, e.g. '2021-11-01T23:59:00-04:00'
     * @param seconds value to increase input date.
     * @return epoch millis, 0 if the input cannot be parsed.
     */
    fun parseZonedDateTimePlusSecondsAsMillsFromString(
        input: String,
        seconds: Long
    ) =
        try {
            // The input must carry an offset or zone; a plain local date-time throws.
            ZonedDateTime.parse(input).plusSeconds(seconds).toInstant().toEpochMilli()
        } catch (ex: Exception) {
            // 0 is also the epoch instant itself, and the exception is not logged.
            0L
        }

}
