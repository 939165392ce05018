package app.batch.stop

/**
 * The driver no longer wants the delivery: the help screen ends with a text action, which cancels
 * the whole delivery. There is no reason to report, so the text is null.
 */
internal class DeliveryDeclinedHandler(private val controller: HelpDeliveryFragment) : () -> Unit {
    override fun invoke() {
        controller.resolve(HelpFlowAction.TextAction(null))
    }
}
