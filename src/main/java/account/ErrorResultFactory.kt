/*
 * Wraps the stored error in a new NullMessageFailure on each invocation.
 */
package account

import app.analytics.AnalyticsFailure

class ErrorResultFactory(val error: Throwable) : () -> Any? {
    override fun invoke() = AnalyticsFailure.NullMessageFailure(error)
}
