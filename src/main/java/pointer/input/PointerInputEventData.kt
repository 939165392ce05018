package pointer.input

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerType

/**
 * One pointer's state in a raw event. Being a data class, two instances are equal only when every
 * field, including the historical list, matches.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal data class PointerInputEventData(
    /**
     * Identifies the pointer.
     */
    val id: PointerId,
    /**
     * Uptime of the event.
     */
    val uptime: Long,
    /**
     * Position of the pointer on the screen.
     */
    val positionOnScreen: Offset,
    /**
     * Position of the pointer.
     */
    val position: Offset,
    /**
     * Whether the pointer is down.
     */
    val down: Boolean,
    /**
     * Pressure of the pointer.
     */
    val pressure: Float,
    /**
     * Kind of pointer: touch, mouse, stylus or eraser.
     */
    val type: PointerType,
    /**
     * Whether the pointer issues enter and exit events.
     */
    val issuesEnterExit: Boolean,
    /**
     * Historical changes for a pointer
     */
    val historical: List<HistoricalChange>,

    /**
     * Scroll delta of the event.
     */
    val scrollDelta: Offset
)
