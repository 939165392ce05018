package app.batch.stop

import app.help.LocationIssue

/**
 * The driver cannot reach the pickup. With several pickup stops only this stop's orders are given
 * up (a reason action ends the stop); with a single pickup the whole delivery is cancelled (a text
 * action). Either way the issue's label is the reason.
 */
internal class PickupCancelHandler(
    private val hasMultiplePickupTasks: Boolean,
    private val controller: HelpDeliveryFragment,
) : (LocationIssue) -> Unit {
    override fun invoke(issue: LocationIssue) {
        if (hasMultiplePickupTasks) {
            controller.resolve(HelpFlowAction.ReasonAction(issue.label))
        } else {
            controller.resolve(HelpFlowAction.TextAction(issue.label))
        }
    }
}
