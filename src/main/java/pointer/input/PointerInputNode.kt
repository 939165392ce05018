/*
 * Base for nodes that take pointer events per pass and cancellations. size is read from the
 * attached layout coordinates and stays IntSize.Zero until coordinates are set.
 */
package pointer.input

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

internal abstract class PointerInputNode {
    abstract fun onCancel()
    abstract fun dispatchEvent(
        pointerInputEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: Long
    )

    var coordinates: LayoutCoordinates? = null
    val size: IntSize
        get() = coordinates?.size ?: IntSize.Zero

}
