package dashboard

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.catch
import com.elvivan.promisekt.done
import com.telvaria.live.api.endpoints.interfaces.DriverStatus

/** Asks the backend for the driver's status and hands it to the service's status listener. */
@Suppress("UNCHECKED_CAST")
internal fun checkIfDriverOnline(controller: LocationServiceController) {
    (DriverStatusFetcher(Unit) as Promise<DriverStatus>)
        .done(DriverStatusCallback(controller))
        .catch { error -> controller.logger.error(error) }
}
