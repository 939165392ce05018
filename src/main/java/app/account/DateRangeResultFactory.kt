/*
 * Ignores its Unit input and returns an export link navigation state for an earnings range over
 * the stored dates.
 */
package app.account

import app.flow.NavState
import java.time.LocalDate
import kotlin.jvm.functions.Function1

internal class DateRangeResultFactory(
    private val startDate: LocalDate,
    private val endDate: LocalDate
) : Function1<Unit, NavState.ExportState> {
    override fun invoke(it: Unit) = EarningsRange(startDate, endDate).let(NavState.ExportState::ExportLink)
}
