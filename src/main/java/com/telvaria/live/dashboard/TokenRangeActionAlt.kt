/*
 * Takes no arguments and returns a Range token state holding an EarningsRange over the two dates
 * given when it was built.
 */
package com.telvaria.live.dashboard

import app.account.EarningsRange
import app.flow.FlowStep
import java.time.LocalDate

private class TokenRangeActionAlt(
    private val startDate: LocalDate,
    private val endDate: LocalDate
) : () -> FlowStep.TokenState {
  override fun invoke(): FlowStep.TokenState =
      FlowStep.TokenState.Range(EarningsRange(startDate, endDate))
}
