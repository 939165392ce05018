package ixrerex.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [MutableLiveData] that delivers each newly set value to its observers only once.
 */
open class OneShotLiveData<T> : MutableLiveData<T>() {

    companion object {
        /**
         * Dispatches [value] to [observer] if [liveData] is pending to deliver it
         */
        fun <T> dispatchIfPending(liveData: OneShotLiveData<T>, observer: Observer<in T>, value: T) {
            // compareAndSet lets exactly one observer receive each value, even with several
            // observers registered.
            if (liveData.pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer { value: T -> dispatchIfPending(this, observer, value) })
    }

    override fun setValue(t: T?) {
        // The flag is raised before super.setValue, which dispatches synchronously, so observers
        // see it set.
        pending.set(true)
        super.setValue(t)
    }
}
