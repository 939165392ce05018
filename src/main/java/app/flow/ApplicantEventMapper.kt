/*
 * Turns each ErrorHolder2 variant into a CheckoutFlowState by carrying its one field into a
 * matching state: error goes to ErrorState, payment to DeliveryState and signup to PromoState.
 */
package app.flow

internal object ApplicantEventMapper: (CheckoutFlowState.ErrorHolder2) -> CheckoutFlowState
{
    override fun invoke(holder: CheckoutFlowState.ErrorHolder2): CheckoutFlowState = when(holder) {
        is CheckoutFlowState.ErrorHolder2.ErrorEmpty -> CheckoutFlowState.ErrorState(holder.error);
        is CheckoutFlowState.ErrorHolder2.ErrorPayment -> CheckoutFlowState.DeliveryState(holder.payment);
        is CheckoutFlowState.ErrorHolder2.ErrorSignup -> CheckoutFlowState.PromoState(holder.signup);
    }
}
