package pointer.input

import android.view.MotionEvent

/**
 * Receives the MotionEvents that PointerInputMotionListener and PointerInputMotionCallback forward.
 */
internal interface MotionEventFilter {
    fun onTouchEvent(event: MotionEvent)
}
