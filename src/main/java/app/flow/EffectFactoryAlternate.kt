/*
 * Behaves the same as EffectFactory, returning TextValue() on every invocation.
 */
package app.flow

object EffectFactoryAlternate : () -> CheckoutFlowState.TextHolderX {
    override fun invoke() =
        CheckoutFlowState.TextHolderX.TextValue()
}
