/*
 * Turns the single ErrorHolder case of a checkout text holder into a checkout ErrorState that
 * carries the same error.
 */
package app.flow

object ActionResultMapper: (CheckoutFlowState.TextHolder) -> CheckoutFlowState
{
    override fun invoke(
        holder: CheckoutFlowState.TextHolder
    ): CheckoutFlowState {
        return when (holder)
        {
            is CheckoutFlowState.TextHolder.ErrorHolder ->
            {
                CheckoutFlowState.ErrorState(holder.error)
            }
        }
    }
}
