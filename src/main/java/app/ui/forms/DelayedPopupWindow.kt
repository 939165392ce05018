/*
 * Popup anchored to a view. When shown through showAndScheduleDismiss, it closes itself after
 * displayDurationMillis. The show call and the timed dismiss share one Handler, and onDismiss sets
 * the dismissed flag and clears all pending handler work. This way an earlier dismiss, from any
 * cause, also cancels the timer.
 */
package app.ui.forms

import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.ui.endicon.TouchInterceptor
import com.telvaria.app.mobile.prod.R

class DelayedPopupWindow(val anchorView: View) : PopupWindow(anchorView), PopupWindow.OnDismissListener {

    companion object {
        const val NONE = 0

        @JvmStatic
        fun showAndScheduleDismiss(d: DelayedPopupWindow) {
            d.showAtLocation(d.anchorView, Gravity.TOP, NONE, NONE)
            // With 3000 ms, the dismiss runnable fires three seconds after the popup is shown.
            d.handler?.postDelayed(d.dismissRunnable, d.displayDurationMillis)
        }
    }

    val displayDurationMillis = 3000L
    var dismissed = false

    val dismissRunnable: Runnable =  DismissRunnable(this)

    private class DismissRunnable (val popup: DelayedPopupWindow) : Runnable {
        override fun run() {
            // Skips dismissing a popup that has already been closed.
            if (!popup.dismissed) popup.dismiss()
        }
    }

    /**
     * The no-argument Handler uses the current thread's Looper, so the popup must be built on a
     * thread that has one.
     */
    var handler: Handler? = Handler()

    init {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width  = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        animationStyle = R.style.PopupAnimation
        setOnDismissListener(this)
        setTouchInterceptor(TouchInterceptor(this))
    }

    override fun onDismiss() {
        dismissed = true
        // A null token removes every pending callback and message, including the dismiss runnable.
        handler?.removeCallbacksAndMessages(null)
    }
}
