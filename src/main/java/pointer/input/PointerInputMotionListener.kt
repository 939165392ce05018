/*
 * Adapts a MotionEventFilter to a function type, forwarding every MotionEvent it receives to
 * onTouchEvent.
 */
package pointer.input

import android.view.MotionEvent
import kotlin.jvm.internal.Lambda

internal class PointerInputMotionListener(
    private val container: MotionEventFilter
) : Lambda<Unit>(1),
    (MotionEvent) -> Unit {
    override fun invoke(
        p1: MotionEvent
    ) =
        container.onTouchEvent(p1)
}
