/*
 * Wraps a rejected result's error in a FatalUiFailure; callers must pass a rejected result, or the
 * cast fails.
 */
package app.map.route

import com.elvivan.logging.analytics.firebase.AnalyticsError
import com.elvivan.promisekt.Result
import app.analytics.AnalyticsFailure as AppError

class RejectedResultSupplier(
  private val result: Result<*>
): () -> AnalyticsError {
  override fun invoke(): AnalyticsError {
    return AppError.FatalUiFailure((result as Result.rejected<*>).error)
  }
}
