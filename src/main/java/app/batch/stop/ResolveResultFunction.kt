/*
 * Passes a picked location issue's label to the fragment as a reason action.
 */
package app.batch.stop

import app.help.LocationIssue

class ResolveResultFunction(private val controller: HelpDeliveryFragment) : (LocationIssue) -> Unit {
    override fun invoke(p1: LocationIssue) {
        controller.resolve(HelpFlowAction.ReasonAction(p1.label))
    }
}
