package app.util

import java.util.Calendar

/**
 * True for a card expiry "MM/YY" (month 01 to 12) that has not passed: a card is good through
 * the last day of its month, so the current month is still valid.
 */
fun String.isValidExpiryDate(): Boolean {
    val parts = split("/")
    if (parts.size != 2 || parts[0].length != 2 || parts[1].length != 2) return false
    val month = parts[0].toIntOrNull() ?: return false
    val year = parts[1].toIntOrNull() ?: return false
    if (month !in 1..12) return false
    val now = Calendar.getInstance()
    val currentYear = now[Calendar.YEAR] % 100
    val currentMonth = now[Calendar.MONTH] + 1
    return year > currentYear || (year == currentYear && month >= currentMonth)
}
