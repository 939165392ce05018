/*
 * Holds the additional-offer dialog's offer and countdown, plus a main-looper handler whose queued
 * work reset drops.
 */
package app.delivery.ui

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvaria.live.models.job.AdditionalOffer

class AdditionalOfferViewModel : ViewModel() {

    @JvmField
    val countdown = MutableLiveData<Long?>()
    val additionalOffer = MutableLiveData<AdditionalOffer?>()

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /**
     * Nulls the countdown and removes every callback and message still queued on handler; a second
     * call changes nothing more.
     */
    fun reset() {
        countdown.value = null
        handler.removeCallbacksAndMessages(null)
    }

    /** The dialog was dismissed: the countdown stops. */
    fun onOfferDismissed() = reset()

    /**
     * Resets once more when the owner is gone, so nothing queued runs for a destroyed dialog.
     */
    override fun onCleared() {
        super.onCleared()
        reset()
    }

}
