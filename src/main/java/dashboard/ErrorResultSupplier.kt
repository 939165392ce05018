/*
 * Each call returns a new AcceptReservationFailure wrapping the constructor's throwable.
 */
package dashboard

import app.analytics.AnalyticsFailure

class ErrorResultSupplier(private val error: Throwable) : () -> Any? {
    override fun invoke(): Any? = AnalyticsFailure.AcceptReservationFailure(error)
}
