/*
 * Declares what AlignmentLines needs from a layout node: parent and child traversal, an attached
 * check, its tracker, its inner coordinator and layout requests.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import alignment.Measurable

internal interface AlignmentLinesOwner : Measurable {

    fun requestLayout()
    fun invalidateMeasure()
    fun refreshState()
    fun forEachChild(block: (AlignmentLinesOwner) -> Unit)
    val parent: AlignmentLinesOwner?
    val isAttached: Boolean
    val alignmentTracker: NodeAlignmentLines
    val innerNode: InnerCoordinator
}
