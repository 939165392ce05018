/*
 * Once a dialog result arrives, records the held error as an accept-reservation failure. The
 * result itself is ignored.
 */
package dashboard

import app.analytics.AnalyticsFailure
import app.dialogs.DialogResult
import com.elvivan.logging.analytics.firebase.recordError

class ErrorRecordingLambda(private val fragment: DashboardFragment, private val error: Throwable) : (DialogResult) -> Unit {

    override fun invoke(result: DialogResult) {
        fragment.logger.recordError {
            AnalyticsFailure.AcceptReservationFailure(error)
        }
    }

}
