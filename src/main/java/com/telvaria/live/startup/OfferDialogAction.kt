/*
 * Wraps a splash-screen dialog choice as a no-argument function: invoking it routes the activity
 * with the stored offer, message and payload, then dismisses the dialog.
 */
package com.telvaria.live.startup

import com.telvaria.live.models.job.DeliveryOffer
import com.telvaria.live.models.job.FutureOrderNotificationPayload
import app.dialogs.MessageDialogFragment

class OfferDialogAction(
    val activity: SplashActivity,
    val offer: DeliveryOffer?,
    val message: String?,
    val payload: FutureOrderNotificationPayload?,
    val dialog: MessageDialogFragment,
) : () -> Unit {
    override fun invoke() =
        activity.routeFromSplash(
            offer,
            message,
            payload,
        ).also { dialog.dismiss() }
}
