package app.map.route

import com.elvivan.logging.Logger
import com.elvivan.promisekt.PMKConfiguration
import com.elvivan.promisekt.PMKFinalizer
import com.elvivan.promisekt.Promise

object CatchSafe {
  /**
   * Created on first use, when the first rejection is logged.
   */
  val catchSafeLogger = lazy { Logger("catchSafeLogger")}
    /**
     * A safe catch method that invokes the supplied [body] when the promise is rejected.
     * Catch safe ensures any exceptions in your error handler won't supersede the underlying error.
     *
     * @param promise The promise to observe.
     * @param body The handler to invoke on failure.
     */
    fun pipeSafely(promise: Promise<*>, body: (Throwable) -> Unit): Unit {
      // Configuration is read per call, so later changes don't affect an already attached pipe.
      val executor = PMKConfiguration.q.`return`
      val catchPolicy = PMKConfiguration.catchPolicy
      // Each call gets its own finalizer.
      val finalizer = PMKFinalizer()
      promise.pipe(CatchPipeHandler(catchPolicy, executor, body, finalizer))
    }
}
