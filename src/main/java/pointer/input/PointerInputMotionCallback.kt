/*
 * Wraps a MotionEventFilter as a one-argument function that forwards each MotionEvent to its
 * onTouchEvent.
 */
package pointer.input

import android.view.MotionEvent
import kotlin.jvm.internal.Lambda

internal class PointerInputMotionCallback(
    private val container: MotionEventFilter
) : Lambda<Unit>(1),
    (MotionEvent) -> Unit {
    override fun invoke(
        p1: MotionEvent
    ) =
        container.onTouchEvent(p1)
}
