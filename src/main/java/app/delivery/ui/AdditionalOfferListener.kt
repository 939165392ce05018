/*
 * Receives the additional-offer dialog's outcome: the offer added or cancelled.
 */
package app.delivery.ui

interface AdditionalOfferListener {

    fun onAddRoute()
    fun onCancelled()

}
