@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import alignment.AlignmentLine
import androidx.compose.ui.geometry.Offset
import geometry.Offsets
import util.ComposeLambdas

/** compose-ui's node coordinators (internal to compose-ui), under the names the alignment tracking uses. */
internal typealias Coordinator = androidx.compose.ui.node.NodeCoordinator
internal typealias InnerCoordinator = androidx.compose.ui.node.InnerNodeCoordinator

/**
 * The alignment lines of a layout node: a coordinator's lines are those of its measure result, and a
 * position moves to the parent through the coordinator's own offset and transforms.
 */
internal class NodeAlignmentLines(node: AlignmentLinesOwner) : AlignmentLines(node) {
    override fun alignmentLinesFor(h: Coordinator): Map<AlignmentLine, Int> = h.measureResult.alignmentLines

    override fun calculatePosition(coordinator: Coordinator, position: Long): Long =
        coordinator.toParentPosition(Offset(Offsets.unpackX(position), Offsets.unpackY(position))).let {
            ComposeLambdas.packFloats(it.x, it.y)
        }

    override fun positionFor(coordinator: Coordinator, line: AlignmentLine): Int = coordinator[line]
}
