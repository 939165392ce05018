/*
 * An empty filter gives ShareEmpty, while a date range gives ShareLink carrying an EarningsRange
 * for those dates.
 */
package app.account

import app.flow.NavState
import app.flow.NavState.ShareState
import app.flow.NavState.ShareState.ShareEmpty
import app.flow.NavState.ShareState.ShareLink

/**
 * Lambda that maps [DateFilter] to [NavState.ShareState].
 */
internal object ViewResultMapper : (DateFilter) -> ShareState {
    override fun invoke(p1: DateFilter): ShareState {
        // This when is used as an expression with no else, so a new DateFilter subtype fails to
        // compile until it is handled here.
        return when (p1) {
            is DateFilter.Empty -> ShareEmpty(Unit)
            is DateFilter.DateRange -> ShareLink(EarningsRange(p1.startDate, p1.endDate))
        }
    }
}
