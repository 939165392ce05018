@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pointer.input

import androidx.collection.LongSparseArray
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Turns a raw pointer event into one change per pointer: each pointer's data now, and what it was in
 * the event before (kept in [previousData] while the pointer stays down).
 */
@OptIn(ExperimentalComposeUiApi::class)
internal class PointerChangeProducer {
    val previousData = HashMap<Long, PointerData>()

    fun produce(event: PointerInputEvent, positionCalculator: PositionCalculator): InternalPointerEvent {
        val changes = LongSparseArray<PointerInputChange>(event.pointers.size)
        event.pointers.forEach { data ->
            val previous = previousData[data.id.value]
            val previousTime = previous?.uptime ?: data.uptime
            val previousPosition =
                previous?.let { positionCalculator.screenToLocal(it.positionOnScreen) } ?: data.position
            val previousDown = previous?.down ?: false
            changes.put(
                data.id.value,
                PointerInputChange(
                    data.id, data.uptime, data.position, data.down, data.pressure, previousTime,
                    previousPosition, previousDown, false, data.type, data.historical, data.scrollDelta,
                    data.originalEventPosition
                )
            )
            if (data.down) {
                previousData[data.id.value] = PointerData(data.uptime, data.positionOnScreen, data.down)
            } else {
                previousData.remove(data.id.value)
            }
        }
        return InternalPointerEvent(changes, event)
    }

    /** A pointer's uptime, screen position and pressed state in the last event. */
    class PointerData(val uptime: Long, val positionOnScreen: Offset, val down: Boolean)
}

/** The changes of an event, one per pointer, in the order of the pointers' ids. */
internal val <T> LongSparseArray<T>.values: List<T>
    get() = List(size()) { valueAt(it) }
