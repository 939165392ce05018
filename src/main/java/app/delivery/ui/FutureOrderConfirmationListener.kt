/*
 * Receives whether a future order's confirmation was confirmed or rejected.
 */
package app.delivery.ui

import com.telvaria.live.models.job.FutureOrderConfirmation

interface FutureOrderConfirmationListener {

    fun onConfirmed(confirmation: FutureOrderConfirmation)
    fun onRejected(confirmation: FutureOrderConfirmation)

}
