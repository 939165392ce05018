package app.map.route

import app.map.route.CatchSafe.catchSafeLogger
import com.elvivan.logging.__location
import com.elvivan.promisekt.PMKFinalizer
import com.elvivan.promisekt.Result
import text.format

/**
 * Consumes the AnalyticsError that's returned from [RejectedResultSupplier]
 * and logs the message and the error, then invokes [onRejected].
 * Any exception thrown by [onRejected] is swallowed.
 */
class CatchSafeLogAction(
  private val onRejected: (Throwable) -> Unit,
  private val result: Result<*>,
  private val finalizer: PMKFinalizer
): () -> Unit {
  override fun invoke() {
    val logger = catchSafeLogger.value
    val analyticsFailure = RejectedResultSupplier(result).invoke()
    // The analytics message is logged on its own first, then the formatted error with its source
    // location.
    analyticsFailure.message?.let(logger::Error)
    val message = "Fatal error: ${analyticsFailure.error.format()}"
    val error = analyticsFailure.error

    val loc = __location(error)
    logger.Error(message, loc?.file, loc?.function, loc?.line, source = loc?.source)

    // The finalizer is resolved on both paths, so a failing onRejected never leaves it pending.
    try {
      onRejected((result as Result.rejected<*>).error)
      finalizer.pending.second.invoke(Unit)
    } catch (e: Throwable) {
      finalizer.pending.second.invoke(Unit)
    }
  }
}
