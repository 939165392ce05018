package app.delivery.ui

/**
 * What the queued offer dialog (QueuedOfferDialogFragment) tells the dashboard: the driver added the
 * offer to the route, turned it down, or let it run out.
 */
interface QueuedOfferExpiryListener {
    fun onAddRoute()

    fun onCancelled()

    /** The offer ran out (or was withdrawn) before the driver answered; the dialog closes by itself. */
    fun onExpired() {}
}
