/*
 * One day's earnings amount, with the day held as a string.
 */
package app.account

data class DayEarnings(val day: String, val earnings: Double)
