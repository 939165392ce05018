package common

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.catch

/** Promise helpers that the screens call under this name. */
object PromiseUtils {
    /** Ends the chain of [promise]: a rejection goes to [body], a fulfilment is dropped. */
    @JvmStatic
    fun catchError(promise: Promise<*>, body: (Throwable) -> Unit) = promise.catch(body)
}
