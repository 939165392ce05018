/*
 * Counts a value down by one each second on a Timer thread until it reaches zero.
 */
package app.delivery.ui

import androidx.lifecycle.MutableLiveData
import java.util.Timer
import java.util.concurrent.TimeUnit

internal class CountdownLiveData(expIn: Long): MutableLiveData<Long>() {

    var timer: Timer? = null

    /**
     * Starting at 3, ticks post 2 at once, then 1 and 0 a second apart, and the next tick cancels
     * the timer. A value of zero or less starts no timer.
     */
    init {
        value = expIn
        val currentValue = value ?: 0L
        if (currentValue > 0) {
            timer = Timer().also {
                it.scheduleAtFixedRate(CountdownTask2(this), 0, TICK_MILLIS)
            }
        }
    }

    companion object {
        private val TICK_MILLIS = TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS)
    }

}
