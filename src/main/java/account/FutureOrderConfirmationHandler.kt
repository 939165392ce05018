/*
 * Passes a future-order confirmation to the holder's confirmation listener, doing nothing when no
 * listener is set.
 */
package account

import com.telvaria.live.models.job.FutureOrderConfirmation

internal class FutureOrderConfirmationHandler(
    private val holder: FutureOrderReceiverHolder,
) : (FutureOrderConfirmation) -> Unit {
    override fun invoke(input: FutureOrderConfirmation) {
        holder.confirmationListener?.onConfirmation(input)
    }
}
