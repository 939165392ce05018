package app.delivery.ui

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvaria.live.models.job.DeliveryOffer

/**
 * Holds the queued offer and its countdown across configuration changes.
 */
class QueuedCountdownViewModel : ViewModel() {

    @JvmField
    val countdown = MutableLiveData<Long?>()
    val deliveryOffer = MutableLiveData<DeliveryOffer?>()

    /**
     * CountdownTask posts each tick here; reset removes every pending one.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    fun reset() {
        countdown.value = null
        handler.removeCallbacksAndMessages(null)
    }

    /** The dialog was dismissed: the countdown stops. */
    fun onOfferDismissed() = reset()

    override fun onCleared() {
        super.onCleared()
        reset()
    }

}
