/*
 * Recovers from a failed order call by showing a cancellation dialog chosen from the error type.
 * The dialog's result and the original error then go to OrderCancellationHandler. Any error that
 * is not a delivery or order cancellation is rethrown, so no dialog is shown for it.
 */
package com.telvaria.live.dashboard

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.api.errors.DeliveryCanceledType
import com.telvaria.live.api.errors.TelvariaApiError
import account.DeliveryJobManager
import app.dialogs.CanceledJobDialog
import app.dialogs.DialogResult

internal class OrderCancelRecovery(
    private val deliveryJobManager: DeliveryJobManager,
    private val controller: DashboardFlowController,
    private val orderId: String,
    private val onResult: (Any?) -> Any?
) : (Throwable) -> Any? {
  override fun invoke(error: Throwable): Any? {
    val promise: Promise<DialogResult> =
        when (error) {
          is TelvariaApiError.DeliveryCanceledError -> {
            when (error.type) {
              DeliveryCanceledType.PARTNER -> {
                // Finds the order this recovery was built for in the current job. If there is no
                // job or no match, the dialog gets a blank brand name.
                val order = deliveryJobManager.currentJob?.orders?.firstOrNull { it.id == orderId }
                controller.showFragment(
                    CanceledJobDialog.Factory.newInstance(
                        CanceledJobDialog.CancelType.Order(order?.merchant?.brandName ?: "")
                    )
                )
              }
              // A TELVARIA cancellation shows the delivery-cancel dialog, which takes no merchant
              // name.
              DeliveryCanceledType.TELVARIA -> {
                controller.showFragment(
                    CanceledJobDialog.Factory.newInstance(CanceledJobDialog.CancelType.DeliveryCancel)
                )
              }
            }
          }
          is TelvariaApiError.OrdersCanceledError -> {
            val order =
                deliveryJobManager.currentJob?.orders?.firstOrNull {
                  // Only the first canceled order in the error is used. Its orderId is turned into
                  // a string so it can match the current job's string order ids.
                  it.id == error.orders.firstOrNull()?.orderId?.toString()
                }
            controller.showFragment(
                CanceledJobDialog.Factory.newInstance(
                    CanceledJobDialog.CancelType.Order(order?.merchant?.brandName ?: "")
                )
            )
          }
          else -> throw error
        }
    // The mapping runs once the dialog's promise resolves. The returned value is then a promise of
    // OrderCancellationHandler's result.
    return promise.map {
      OrderCancellationHandler(error, deliveryJobManager, controller, onResult)(it)
    }
  }
}
