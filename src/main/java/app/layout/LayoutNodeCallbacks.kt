@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

/** Runs the changes that a state commit schedules (compose's observer executor). */
internal typealias ChangeScheduler = (() -> Unit) -> Unit

/** compose-ui's owner scope (internal to compose-ui): a node that can tell whether it is still valid. */
internal typealias ObservedScope = androidx.compose.ui.node.OwnerScope

/** A state read by the alignment lines changed: the node's alignment lines are recalculated. */
internal object ResetAlignment : (LayoutNode) -> Unit {
    override fun invoke(layoutNode: LayoutNode) {
        if (layoutNode.isValidOwnerScope) {
            layoutNode.layoutDelegate.alignmentLinesOwner.alignmentLines.onAlignmentsChanged()
        }
    }
}

/** A state read by the parent data changed: the node's parent data is read again. */
internal object UpdateParentData : (LayoutNode) -> Unit {
    override fun invoke(layoutNode: LayoutNode) {
        if (layoutNode.isValidOwnerScope) {
            layoutNode.invalidateParentData()
        }
    }
}

/** A state read while placing changed: the node's positioned callbacks run again. */
internal object PlacementCallback : (LayoutNode) -> Unit {
    override fun invoke(layoutNode: LayoutNode) {
        if (layoutNode.isValidOwnerScope) {
            layoutNode.invalidateOnPositioned()
        }
    }
}

/** A state read by the layout changed: the node's layers are drawn again. */
internal object LayoutChangeCallback : (LayoutNode) -> Unit {
    override fun invoke(layoutNode: LayoutNode) {
        if (layoutNode.isValidOwnerScope) {
            layoutNode.invalidateLayers()
        }
    }
}
