/*
 * Sets a child's pending-measure flag to match its pending-request flag, clearing it when unset.
 */
package app.layout

internal object CopyAlignmentFlag : (AlignmentLinesOwner) -> Unit {
    override fun invoke(child: AlignmentLinesOwner) {
        child.alignmentTracker.hasPendingMeasure = child.alignmentTracker.hasPendingRequest
    }
}
