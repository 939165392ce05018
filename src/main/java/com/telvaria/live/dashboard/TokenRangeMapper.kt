/*
 * Ignores its Unit input and returns a Range token state holding an EarningsRange over the start
 * and end dates captured at construction.
 */
package com.telvaria.live.dashboard

import app.account.EarningsRange
import app.flow.FlowStep
import java.time.LocalDate

private class TokenRangeMapper(
    private val startDate: LocalDate,
    private val endDate: LocalDate
) : (Unit) -> FlowStep.TokenState {
  override fun invoke(ignored: Unit): FlowStep.TokenState =
      FlowStep.TokenState.Range(EarningsRange(startDate, endDate))
}
