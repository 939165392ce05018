/*
 * Receives a future order's creation and its confirmation, each with a message string.
 */
package app.delivery.ui

import com.telvaria.live.models.job.FutureOrder
import com.telvaria.live.models.job.FutureOrderConfirmation

interface FutureOrderListener {

    fun onFutureOrderCreated(order: FutureOrder, message: String)
    fun onFutureOrderConfirmed(confirmation: FutureOrderConfirmation, message: String)

}
