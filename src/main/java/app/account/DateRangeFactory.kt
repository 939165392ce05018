/*
 * Each call builds an export link navigation state for an earnings range over the stored start and
 * end dates.
 */
package app.account

import app.flow.NavState
import java.time.LocalDate
import kotlin.jvm.functions.Function0

internal class DateRangeFactory(
    private val startDate: LocalDate,
    private val endDate: LocalDate
) : Function0<NavState.ExportState> {
    override fun invoke() = EarningsRange(startDate, endDate).let(NavState.ExportState::ExportLink)
}
