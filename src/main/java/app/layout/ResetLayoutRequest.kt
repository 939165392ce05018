/*
 * Calls requestRelayout(false) on a node, doing nothing when its isValidOwnerScope is false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

internal object ResetLayoutRequest : (LayoutNode) -> Unit {
    override fun invoke(layoutNode: LayoutNode) {
        if (layoutNode.isValidOwnerScope) {
            layoutNode.requestRelayout(false)
        }
    }
}
