/*
 * Forwards an error to the owner's current callbacks, dropping it when none are set.
 */
package account

class ErrorForwardAction(val owner: DeliveryOfferReceiver) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.callbacks?.onError(error)
    }
}
