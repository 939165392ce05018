package interop

import android.view.MotionEvent

/**
 * A view that hosts an Android view inside a composition; TouchEventDispatcher hands it the touch
 * and generic motion events (View's own dispatch methods implement these).
 */
interface ViewHost {
    fun dispatchTouchEvent(event: MotionEvent): Boolean
    fun dispatchGenericMotionEvent(event: MotionEvent): Boolean
}
