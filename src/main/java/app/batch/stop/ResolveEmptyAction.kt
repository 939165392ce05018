/*
 * Resolves the fragment with a TextAction whose text is null.
 */
package app.batch.stop

internal class ResolveEmptyAction(private val resolver: HelpDeliveryFragment) : () -> Unit {
    override fun invoke() {
        resolver.resolve(HelpFlowAction.TextAction(null))
    }
}
