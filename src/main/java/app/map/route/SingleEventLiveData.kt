package app.map.route

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData implementation that enables a single active subscriber
 * by keeping track if a new value has been provided to the live data.
 *
 * An active subscriber now receives events only when there's a fresh
 * value available.
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {

  // Whether a value was set that no observer has received yet.
  private var pending = false

  /**
   * Adds a new observer to the SingleEventLiveData that ensures that there is
   * only one observer receiving the change event.
   */
  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
    super.observe(
      owner,
      Observer<T> {
        // The flag is shared by all observers. The first one to receive a value clears it, so the
        // others skip that value.
        if (pending) {
          pending = false
          // Redelivery of an old value on lifecycle restart is dropped, because pending stays
          // false.
          observer.onChanged(it)
        }
      }
    )
  }

  override fun postValue(value: T) {
    // Set on the calling thread before dispatch, so a value set in between is delivered under the
    // same flag.
    pending = true
    super.postValue(value)
  }

  override fun setValue(value: T) {
    pending = true
    super.setValue(value)
  }

  companion object {
    const val INITIAL_VERSION = 0
  }
}
