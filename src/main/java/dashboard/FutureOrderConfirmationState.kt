/*
 * Holds the flags for the future-order confirmation UI together with the confirmation itself,
 * which may be null.
 */
package dashboard

import com.telvaria.live.models.job.FutureOrderConfirmation

data class FutureOrderConfirmationState(
    val isOnline: Boolean,
    val isDeliveryInProgress: Boolean,
    val showConfirmScreen: Boolean,
    val showConfirmedState: Boolean,
    val showExpiredState: Boolean,
    val offlineDialogWasShown: Boolean,
    val confirmation: FutureOrderConfirmation?
)
