/*
 * Holds one earnings card: a title, per-day earnings, and a text total.
 */
package app.account

data class AccountEarningsCardInfo(
    val title: String,
    val days: List<DayEarnings>,
    val total: String
)
