/*
 * Routes a MotionEvent to the wrapped view. Masked actions 0 through 6, the MotionEvent down, up,
 * move, cancel, outside, pointer-down and pointer-up codes, go to dispatchTouchEvent. Every other
 * action, such as hover or scroll, goes to dispatchGenericMotionEvent.
 */
package pointer.input

import android.view.MotionEvent
import interop.ViewFactoryHost
import interop.ViewHost
import kotlin.jvm.internal.Lambda

internal class TouchEventDispatcher(
    target: ViewFactoryHost
) : Lambda<Boolean>(1),
    (MotionEvent) -> Boolean {
    private val target: ViewHost = target

    override fun invoke(
        p1: MotionEvent
    ): Boolean {
        return when (p1.actionMasked) {
            0,
            1,
            2,
            3,
            4,
            5,
            6 -> {
                target.dispatchTouchEvent(p1)
            }

            else -> {
                target.dispatchGenericMotionEvent(
                    p1
                )
            }
        }
    }
}
