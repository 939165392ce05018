/*
 * Routes a settled promise result. Rejections go to a CatchSafeLogAction, which runs inline or on
 * the given executor and then signals the finalizer's pending callback itself. Fulfilled results
 * skip the handler and signal that callback directly. Cancellation errors do the same unless the
 * policy is allErrors.
 */
package app.map.route

import com.elvivan.promisekt.CatchPolicy
import com.elvivan.promisekt.PMKFinalizer
import com.elvivan.promisekt.Result
import com.elvivan.promisekt.isCancelled
import java.util.concurrent.Executor

class CatchPipeHandler(
  private val catchPolicy: CatchPolicy,
  private val executor: Executor?,
  private val handler: (Throwable) -> Unit,
  private val finalizer: PMKFinalizer
): (Result<*>) -> Unit {
  override fun invoke(result: Result<*>) {
    when (result) {
      is Result.rejected -> {
        // Under allErrors even cancellation errors reach the handler; any other policy passes them
        // straight to the finalizer without calling it.
        when (catchPolicy) {
          com.elvivan.promisekt.CatchPolicy.allErrors -> {
            runLogAction(result)
          }
          else -> if (result.error.isCancelled) {
            finalizer.pending.second.invoke(Unit)
          } else {
            runLogAction(result)
          }
        }
      }
      is Result.fulfilled -> { finalizer.pending.second.invoke(Unit) }
    }
  }

  // Runs the log action in place when no executor is configured.
  private fun runLogAction(result: Result.rejected<*>) {
    val action = logAction(result)
    if (executor == null) action() else executor.execute(action)
  }

  private fun logAction(result: Result.rejected<*>): () -> Unit {
    return CatchSafeLogAction(handler, result, finalizer)
  }
}
