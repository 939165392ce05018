/*
 * Returns TextValue() as the TextHolderX value on every call.
 */
package app.flow

object EffectFactory : () -> CheckoutFlowState.TextHolderX {
    override fun invoke() =
        CheckoutFlowState.TextHolderX.TextValue()
}
