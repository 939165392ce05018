/*
 * Wraps a no-argument Kotlin function as a Runnable whose run simply invokes it.
 */
package app.ui.forms

class CallbackRunnable(private val callback: Function0<Unit>) : Runnable {
    override fun run() {
        callback.invoke()
    }
}
