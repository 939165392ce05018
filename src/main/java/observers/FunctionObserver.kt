package observers

import androidx.lifecycle.Observer

/**
 * A LiveData observer that hands each value to [function]; [kind] names the use it serves.
 */
class FunctionObserver<T>(val kind: Int, private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = function(value)
}
