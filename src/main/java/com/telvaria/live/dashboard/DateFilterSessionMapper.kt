/*
 * Maps a date filter to a session state. Empty gives SessionEmpty, and a date range gives a
 * SessionToken holding an EarningsRange with the same start and end.
 */
package com.telvaria.live.dashboard

import app.account.DateFilter
import app.account.EarningsRange
import app.flow.FlowStep

internal object DateFilterSessionMapper : (DateFilter) -> FlowStep.SessionState {
  override fun invoke(filter: DateFilter): FlowStep.SessionState =
      when (filter) {
        is DateFilter.Empty -> FlowStep.SessionState.SessionEmpty(Unit)
        is DateFilter.DateRange ->
            FlowStep.SessionState.SessionToken(EarningsRange(filter.startDate, filter.endDate))
      }
}
