/*
 * Recovers from a failure by showing a generic API error dialog, then records the original error
 * once the dialog yields a result.
 */
package dashboard

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.api.errors.TelvariaApiError

class ErrorRecoveryHandler(private val screen: DashboardFragment) : (Throwable) -> Promise<Unit> {

    override fun invoke(error: Throwable): Promise<Unit> =
        screen.showErrorDialog(TelvariaApiError.Generic(), null).map { ErrorRecordingLambda(screen, error)(it) }
}
