/*
 * Runs one countdown tick: it posts the value minus one, or stops the timer at zero or null.
 */
package app.delivery.ui

import java.util.TimerTask

internal class CountdownTask2(internal val countdown: CountdownLiveData): TimerTask() {

    override fun run() {
        val currentValue = countdown.value ?: 0L
        if (currentValue <= 0) {
            countdown.timer?.cancel()
            countdown.timer = null
        } else {
            // This uses postValue because run executes on the Timer's thread.
            countdown.postValue(currentValue - 1L)
        }
    }

}
