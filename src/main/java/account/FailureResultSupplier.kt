/*
 * Wraps a caught exception so that each invoke call builds a new remote-config activation failure.
 */
package account

import app.analytics.AnalyticsFailure

private class FailureResultSupplier(private val exception: Exception) : () -> Any {
    override fun invoke(): Any =
        AnalyticsFailure.RemoteConfigActivationFailure(
            error = exception,
        )
}
