@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pointer.input

import app.layout.HitTestResult
import app.layout.LayoutNode
import app.transport.Stream
import app.transport.MessageMarshaller as StreamParser
import app.transport.MethodType as StreamSpec
import common.Extensions
import dispatch.PointerInputHandler
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerType

/**
 * Collaborators are held as Any? and cast at each use. Only the LayoutNode constructor fills them
 * in.
 */
internal class PointerHitProcessor() {
    private var rootOwner: Any? = null
    private var pointerInputHandler: Any? = null
    private var hitPathTracker: Any? = null
    private var inProgress = false
    private var hitResult: Any? = null

    constructor(root: LayoutNode) : this() {
        rootOwner = root
        pointerInputHandler = PointerInputHandler(root.nodes.innerCoordinator)
        hitPathTracker = PointerChangeProducer()
        hitResult = HitTestResult()
    }

    /**
     * Turns [changes] into pointer changes, hit tests the pointers that need it and dispatches
     * the changes to the hit nodes. Returns a bit set: 1 when the dispatch reported true,
     * 2 when the movement of a pointer was consumed.
     */
    fun dispatchChanges(
        changes: PointerInputEvent,
        positionCalculator: PositionCalculator,
        isInBounds: Boolean
    ): Int {
        var dispatchSum = 0
        // A call made while a dispatch is running returns 0 and leaves all state untouched.
        if (inProgress) return dispatchSum
        try {
            inProgress = true

            // Turn the raw event into per-pointer changes.
            val result = (hitPathTracker as PointerChangeProducer).produce(changes, positionCalculator)

            // True when any pointer is pressed now or was pressed before this event.
            val motionEventHasDownEvent =
                result.changes.values.any { it.pressed || it.previousPressed }

            result.changes.values.forEach { pointerHitPath ->

                // While any pointer is down, only pointers that just went down are hit tested
                if (motionEventHasDownEvent && !Extensions.changedToDownIgnoreConsumed(pointerHitPath)) return@forEach

                // Only touch pointers pass true as the hit test's third argument.
                val wasHit = pointerHitPath.type == PointerType.Touch

                @Suppress("UNCHECKED_CAST")
                val hitTestResult = hitResult as HitTestResult
                (rootOwner as LayoutNode).hitTest(
                    pointerHitPath.position,
                    hitTestResult,
                    wasHit,
                    true
                )

                // Register the nodes that were hit for this pointer
                if (hitTestResult.isNotEmpty()) {
                    (pointerInputHandler as PointerInputHandler).addHitPath(
                        pointerHitPath.id,
                        hitTestResult
                    )
                    // The same result object is reused for every pointer, so it is emptied once
                    // its nodes are registered.
                    hitTestResult.clear()
                }
            }

            ((pointerInputHandler as PointerInputHandler).root as NodeParent).removeDetachedPointerInputModifierNodes()

            // Dispatch all the events.
            dispatchSum = dispatchSum or
                    // Bit 1 comes from dispatch and bit 2 from consumed movement. With both set,
                    // the result is 3.
                    if ((pointerInputHandler as PointerInputHandler).dispatchChanges(
                            result,
                            isInBounds
                        )
                    ) 1 else 0

            // Report whether the movement of any pointer was consumed.
            if (!result.suppressMovementConsumption && result.changes.values.any {
                    // When suppressMovementConsumption is set, bit 2 stays off even if a moved
                    // pointer was consumed.
                    Extensions.positionChangeInternal(it, true) != Offset.Zero && it.isConsumed
                }) {
                dispatchSum = dispatchSum or 2
            }

        } finally {
            // The flag is cleared even if dispatch throws, so later calls are not ignored.
            inProgress = false
        }

        return dispatchSum
    }

    /**
     * Clears the tracked pointer data and cancels the hit nodes, unless a dispatch is in progress.
     */
    fun reset() {
        // A reset requested during a dispatch is dropped, not deferred.
        if (inProgress)
            return

        (hitPathTracker as PointerChangeProducer).previousData.clear()

        // Cancel is sent before the children are cleared, so the tracked nodes still receive it.
        with(pointerInputHandler as PointerInputHandler) {
            (root as NodeParent).dispatchCancel()
            (root as NodeParent).children.clear()
        }
    }

    fun createSession(): Stream<StreamParser, StreamParser> =
        Stream(
            hitPathTracker as StreamSpec,
            hitResult as String,
            rootOwner as StreamParser,
            pointerInputHandler as StreamParser,
            inProgress
        )
}
