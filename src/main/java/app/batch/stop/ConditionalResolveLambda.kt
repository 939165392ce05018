/*
 * Passes the label of a picked LocationIssue to the fragment's resolve. It sends a ReasonAction
 * when success is true and a TextAction otherwise.
 */
package app.batch.stop

import app.help.LocationIssue

internal class ConditionalResolveLambda(private val success: Boolean, private val resolver: HelpDeliveryFragment) : (LocationIssue) -> Unit {
    override fun invoke(issue: LocationIssue) {
        if (success) resolver.resolve(HelpFlowAction.ReasonAction(issue.label))
        else resolver.resolve(HelpFlowAction.TextAction(issue.label))
    }
}
