/*
 * Applies an error to the stored job after a dialog closes. For cancelled orders it marks the
 * matching tasks with a cancellation status and saves the job, and for any other error it
 * completes the job. In both cases it then returns onResult, called with whether the error was a
 * delivery cancellation.
 */
package com.telvaria.live.dashboard

import account.DeliveryJobManager
import com.telvaria.live.api.errors.TelvariaApiError
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.batch.OrderTaskStatus
import app.dialogs.DialogResult

internal data class OrderCancellationHandler(
	private val error: Throwable,
	private val orderStore: DeliveryJobManager,
	private val controller: DashboardFlowController,
	private val onResult: (Boolean) -> Any?,
): Function1<DialogResult, Any?> {
	override fun invoke(dialogResult: DialogResult): Any? {
		when (error) {
			is TelvariaApiError.OrdersCanceledError -> {
				val orders = error.orders
				orderStore.currentJob?.apply {
					stops.map { it.tasks }
						.flatten()
						.forEach {
							// Task and order ids are compared as strings. Tasks with no matching
							// order, or with an unrecognised cancelledBy value, keep their status.
							orders.firstOrNull { order -> order.orderId.toString() == it.orderId }
								?.apply {
									// Partner cancellations are recorded as retailer cancellations.
									if (cancelledBy == "partner_cancelled") {
										it.updateTaskStatus(OrderTaskStatus.RETAILER_CANCELLED)
									} else if (cancelledBy == "retailer_cancelled") {
										it.updateTaskStatus(OrderTaskStatus.RETAILER_CANCELLED)
									} else if (cancelledBy == "telvaria_cancelled") {
										it.updateTaskStatus(OrderTaskStatus.TELVARIA_CANCELLED)
									}
								}
						}
					AppProxy.instance.preferences.saveCurrentJob(this)
				}
			}
			else -> controller.completeJob()
		}

		return onResult(error is TelvariaApiError.DeliveryCanceledError)
	}
}
