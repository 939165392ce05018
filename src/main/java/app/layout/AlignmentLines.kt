/*
 * Tracks the alignment-line positions of one layout node, along with flags recording which layout
 * work is pending. recalculate rebuilds alignmentsByLine from scratch. Each attached child is
 * refreshed if it is dirty. Its lines, and those of each coordinator between the child and this
 * node, are then carried upward through calculatePosition and merged per line. markDirty spreads
 * dirtiness up the parent chain and asks parents for layout or measure based on the pending flags.
 * Subclasses decide how lines are read from a Coordinator and how positions are mapped through it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import alignment.AlignmentLine
import alignment.HorizontalAlignmentLine
import collections.MapUtils
import geometry.Offsets
import math.Rounding
import util.ComposeLambdas

internal abstract class AlignmentLines(val node: AlignmentLinesOwner) {

    var hasPendingLayout = false
    var hasPendingMeasure = false
    var hasPendingPlacement = false
    var hasPendingRemeasure = false
    var hasPendingRequest = false
    /**
     * Starts true, so the first recalculate of a parent calls refreshState on this node before
     * reading its lines.
     */
    var isDirty: Boolean = true
    var alignmentSource: AlignmentLinesOwner? = null
    /**
     * Cleared and refilled by recalculate; values are positions carried up to this node's inner
     * coordinator.
     */
    val alignmentsByLine: HashMap<AlignmentLine, Int> = HashMap()
    /**
     * hasPendingRequest is left out, so a node with only that flag set is not picked as its own
     * source in updateAlignmentSource.
     */
    val hasAnyPending
        get() = hasPendingLayout || hasPendingMeasure || hasPendingPlacement || hasPendingRemeasure
    /**
     * Reading this has a side effect: it first re-runs updateAlignmentSource.
     */
    val hasAlignmentSource: Boolean
        get() {
            updateAlignmentSource()
            return alignmentSource != null
        }

    /**
     * Each ancestor's tracker is marked dirty in turn until the root, where parent is null, so one
     * call dirties the whole parent chain.
     */
    fun markDirty() {
        isDirty = true
        node.parent?.let { parent ->
            when {
                // Only one branch runs: a pending layout invalidates the parent's measure and
                // suppresses the requestLayout that a pending measure or request would otherwise
                // cause.
                hasPendingLayout -> parent.invalidateMeasure()
                hasPendingMeasure || hasPendingRequest -> parent.requestLayout()
            }
            if (hasPendingPlacement) {
                // Pending placement invalidates this node's own measure, not the parent's.
                node.invalidateMeasure()
            }
            if (hasPendingRemeasure) {
                parent.requestLayout()
            }
            parent.alignmentTracker.markDirty()
        }
    }

    fun recalculate() {
        // Clearing first drops lines that no child reports any more, instead of keeping stale
        // values.
        alignmentsByLine.clear()
        node.forEachChild(ChildAlignmentPropagator(this))
        // Runs after the children, so the node's own inner-coordinator lines overwrite merged
        // child values for the same line.
        alignmentsByLine.putAll(alignmentLinesFor(node.innerNode))
        isDirty = false
    }

    // Picks this node, the parent's source or a refreshed source as the node that has pending work
    fun updateAlignmentSource() {
        var found: AlignmentLinesOwner?
        if (hasAnyPending) {
            found = node
        } else {
            // At the root with nothing pending, the current source is kept unchanged.
            val parentChain = node.parent ?: return
            found = parentChain.alignmentTracker.alignmentSource
            if (found == null || !found.alignmentTracker.hasAnyPending) {
                val current = alignmentSource
                // A stored source with no pending work is replaced by re-running the search on its
                // parent and taking the result; a null source or one still pending is left as it
                // is.
                if (current != null && !current.alignmentTracker.hasAnyPending) {
                    current.parent?.alignmentTracker?.updateAlignmentSource()
                    found = current.parent?.alignmentTracker?.alignmentSource
                } else {
                    return
                }
            }
        }
        alignmentSource = found
    }

    abstract fun alignmentLinesFor(h: Coordinator): Map<AlignmentLine, Int>
    abstract fun calculatePosition(coordinator: Coordinator, position: Long): Long
    abstract fun positionFor(coordinator: Coordinator, line: AlignmentLine): Int

    private class ChildAlignmentPropagator(private val owner: AlignmentLines) : (AlignmentLinesOwner) -> Unit {
        override fun invoke(childOwner: AlignmentLinesOwner) {
            if (childOwner.isAttached) {
                if (childOwner.alignmentTracker.isDirty) {
                    // A dirty child is refreshed first so that its alignmentsByLine is current
                    // before being merged.
                    childOwner.refreshState()
                }
                childOwner.alignmentTracker.alignmentsByLine.forEach { (line, position) ->
                    mergeAlignment(
                        owner,
                        line,
                        position,
                        childOwner.innerNode
                    )
                }
                // Walks outward from the child's inner coordinator through each wrapper until
                // reaching this node's inner one; a null wrappedBy before that point throws.
                var s: Coordinator = childOwner.innerNode.wrappedBy!!
                while (s != owner.node.innerNode) {
                    owner.alignmentLinesFor(s).forEach { line ->
                        mergeAlignment(
                            owner,
                            line.key,
                            owner.positionFor(
                                s,
                                line.key
                            ),
                            s
                        )
                    }
                    s = s.wrappedBy!!
                }
            }
        }
    }
    companion object {
        // Carries the position up to the owner's coordinator and merges it with any value already recorded for the line
        @JvmStatic
        fun mergeAlignment(alignmentLines: AlignmentLines, line: AlignmentLine, position: Int, it: Coordinator) {
            // The scalar is packed into both components so that whichever axis the line reads
            // survives calculatePosition.
            var pos = ComposeLambdas.packFloats(position.toFloat(), position.toFloat())
            var c = it
            do {
                pos = alignmentLines.calculatePosition(
                    c,
                    pos
                )
                c = c.wrappedBy!!
                // The loop stops before mapping through this node's own inner coordinator, so the
                // result stays in that coordinator's space.
                if (c == alignmentLines.node.innerNode) {
                    break
                }
                // When an intermediate coordinator defines the same line itself, its value
                // replaces the carried position, which is then mapped onward.
                if (alignmentLines.alignmentLinesFor(c).contains(line)) {
                    val newPositioningFactor =
                        alignmentLines.positionFor(c, line).toFloat()
                    pos = ComposeLambdas.packFloats(newPositioningFactor, newPositioningFactor)
                }
            } while(true)
            // A horizontal line reads the Y component and any other line reads X, each rounded to
            // an Int.
            var horizontalPosition = if (line is HorizontalAlignmentLine) {
                Rounding.roundToInt(Offsets.unpackY(pos))
            } else {
                Rounding.roundToInt(Offsets.unpackX(pos))
            }
            if (alignmentLines.alignmentsByLine.containsKey(line)) {
                val previousPosition =
                    MapUtils.getValue(line, alignmentLines.alignmentsByLine)
                val merger = line.merger
                // Example: if the line's merger returned the smaller value and the stored value
                // were 10, a new position of 4 would store 4.
                horizontalPosition = merger(previousPosition, horizontalPosition)
            }
            alignmentLines.alignmentsByLine[line] = horizontalPosition
        }
    }
}
