/*
 * Handles the outcome of the delivery rating view. Skipping returns an auth token step holding an
 * earnings range, and rating sends the rating for the job and then returns an auth step that
 * resets the dashboard state.
 */
package com.telvaria.live.dashboard

import com.telvaria.live.api.utils.weekRange
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.batch.BatchJob
import dashboard.DashboardDestination
import dashboard.DeliveryRating
import dashboard.DriverStateParcel
import app.account.EarningsRange
import app.flow.FlowStep
import java.time.LocalDate

internal data class DeliveryRatingFunction(val job: BatchJob?):
	Function1<DeliveryRating, Any> {
	override fun invoke(viewResult: DeliveryRating) = when(viewResult) {
		DeliveryRating.Skipped -> {
			// Destructures the start and end returned by weekRange(0L) on today's date into the
			// earnings range.
			LocalDate.now().weekRange(0L).let { (start, end) ->
				FlowStep.AuthState.AuthToken(EarningsRange(start, end))
			}
		}
		is DeliveryRating.Rated -> {
			// The rating is sent only when both the job id and the rating are non-null, and the
			// reset step is returned in either case.
			job?.id?.also { orderId ->
				viewResult.rating?.also { rating ->
					AppProxy.instance.buildApiManager().jobApi.sendDeliveryRating(orderId, rating)
				}
			}
			FlowStep.AuthState.AuthValue(DriverStateParcel(DashboardDestination.ResetState))
		}
	}
}
