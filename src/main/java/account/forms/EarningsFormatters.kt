/*
 * Shared Locale.US formatters for the earnings card: one-letter weekday, two-digit day of month,
 * full month name with day, and a two-decimal grouped amount.
 */
package account.forms

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.format.DateTimeFormatter
import java.util.Locale

val weekdayFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern("EEEEE", Locale.US)

val dayOfMonthFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern("dd", Locale.US)

val monthDayFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern("MMMM dd", Locale.US)

/**
 * Separators are fixed so amounts read like "1,234.50" whatever the device's default locale.
 */
val currencyFormat = DecimalFormat("#,##0.00", DecimalFormatSymbols().apply {
    decimalSeparator = '.'
    groupingSeparator = ','
})
