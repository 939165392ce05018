package pointer.input

import placement.LayoutCoordinates

internal abstract class PointerInputNode {
    abstract fun onCancel()
    abstract fun dispatchEvent(
        pointerInputEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: Long
    )

    var coordinates: LayoutCoordinates? = null
    /**
     * Size is 0 until coordinates are set.
     */
    val size: Long
        get() = coordinates?.size ?: 0L

}
