/*
 * Builds a new ActionError on each call, typed as that narrower subtype.
 */
package app.flow

internal object EmptyStateFactory: () -> CheckoutFlowState.ActionHolder
{
    override fun invoke(): CheckoutFlowState.ActionHolder.ActionError = CheckoutFlowState.ActionHolder.ActionError();
}
