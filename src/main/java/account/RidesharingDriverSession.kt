/*
 * Starts and stops a Fleet Engine ridesharing driver session. start() calls startSession directly
 * once the Navigation terms are accepted; otherwise it shows the terms dialog on the UI thread,
 * and TermsResponseListener carries the resolver, token and vehicle key onward. startSession waits
 * asynchronously for a navigator, then builds the DriverContext, creates the API instance and
 * configures its reporter before fulfilling. stop() takes the vehicle offline and clears the
 * reporter, the API instance and the token provider. Clearing the token provider makes a
 * still-pending navigator callback reject instead of starting.
 */
package account

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.RidesharingDriverApi
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.vehiclereporter.RidesharingVehicleReporter
import com.google.android.libraries.navigation.NavigationApi
import com.google.android.libraries.navigation.Navigator
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.Resolver
import com.elvivan.promisekt.fulfill
import com.elvivan.promisekt.reject
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.managers.FleetEngineException
import com.telvaria.live.managers.NavigatorException
import java.util.concurrent.TimeUnit
import app.transport.FleetEngineTokenProvider
import preferences.putValue
import reporting.ErrorReporter
import listeners.TermsResponseListener

class RidesharingDriverSession(val application: Application) : DriverContext.StatusListener {
    /**
     * Kept across starts and replaced only when a new token arrives or none exists. stop() nulls
     * it, and the navigator callback reads that null as a stopped session.
     */
    private var authFactory: FleetEngineTokenProvider? = null
    private var reporter: RidesharingVehicleReporter? = null
    /**
     * Set before the navigator is requested. It is cleared when the navigator is ready, when it
     * reports an error, or when stop() runs.
     */
    private var starting = false

    // Start and stop take turns: a start runs on the thread that settled the fleet token (promise handlers run inline), and a
    // stop() on the main thread between its steps met a reporter that the other had cleaned up.
    @Synchronized
    fun startSession(resolver: Resolver<Unit>, token: String?, vehicleKey: String) {
        // A second call during a start rejects its resolver and leaves the running start alone.
        if (this.starting) {
            resolver.reject(IllegalStateException("Session start already in progress"))
            return
        }
        // Drops any previous driver API instance, with its reporter that the instance's shutdown cleans up, before a new one is
        // created: a stop() until the navigator is ready finds no reporter.
        this.reporter = null
        RidesharingDriverApi.clearInstance()
        this.starting = true
        AppProxy.getInstance().preferences.preferences.putValue("KEY_FLEET_VEHICLE_ID", vehicleKey)
        // vehicleKey has the form "providers/<provider>/vehicles/<vehicle>"
        val providerId = vehicleKey.substringAfter("providers/").substringBefore("/vehicles")
        val vehicleId = vehicleKey.substringAfter("/vehicles/")
        // A null token reuses the provider from an earlier start. The first start always creates
        // one, even with a null token.
        if (token != null || this.authFactory == null) {
            this.authFactory = FleetEngineTokenProvider(token)
        }
        // The navigator arrives asynchronously, so the resolver is settled only inside these
        // callbacks, not before startSession returns.
        NavigationApi.getNavigator(this.application, object : NavigationApi.NavigatorListener {
            override fun onNavigatorReady(navigator: Navigator) {
                val authFactory = this@RidesharingDriverSession.authFactory
                // Null here means stop() ran after the navigator was requested.
                if (authFactory == null) {
                    resolver.reject(IllegalStateException("Session stopped before the navigator was ready"))
                    return
                }
                var driverContext = DriverContext.builder(this@RidesharingDriverSession.application).setProviderId(providerId).setVehicleId(vehicleId).setAuthTokenFactory(authFactory).setNavigator(navigator).setRoadSnappedLocationProvider(NavigationApi.getRoadSnappedLocationProvider(this@RidesharingDriverSession.application)).setStatusListener(this@RidesharingDriverSession).build()
                this@RidesharingDriverSession.reporter = RidesharingDriverApi.createInstance(driverContext).getRidesharingVehicleReporter()
                var reporter = this@RidesharingDriverSession.reporter
                if (reporter != null) {
                    // Reads the interval from the "DriverLocation" group, key
                    // "UpdateDriverLocationTimeInterval". It falls back to 30 seconds when the
                    // group, its data or the key is missing. A non-numeric value makes toLong
                    // throw NumberFormatException before tracking is enabled.
                    var locationConfig = AppProxy.getInstance().configuration.configurations
                        .firstOrNull { it.groupKey == "DriverLocation" }
                    var s: String? = null
                    if (locationConfig != null) {
                        var config = locationConfig.configData
                        if (config != null) {
                            s = config.firstOrNull { it.configKey == "UpdateDriverLocationTimeInterval" }?.configValue
                        }
                    }
                    if (s == null) {
                        s = "30"
                    }
                    reporter.setLocationReportingInterval(s.toLong(), TimeUnit.SECONDS)
                }
                reporter = this@RidesharingDriverSession.reporter
                if (reporter != null) {
                    reporter.enableLocationTracking()
                }
                reporter = this@RidesharingDriverSession.reporter
                if (reporter != null) {
                    reporter.setVehicleState(RidesharingVehicleReporter.VehicleState.ONLINE)
                }
                // Cleared only after the reporter is configured, so a concurrent startSession
                // keeps rejecting until this point.
                this@RidesharingDriverSession.starting = false
                resolver.fulfill(Unit)
            }

            // Every navigator error code ends the start the same way. The code i is not passed on.
            override fun onError(i: Int) {
                this@RidesharingDriverSession.starting = false
                resolver.reject(NavigatorException())
            }
        })
    }

    fun start(activity: FragmentActivity, token: String?, vehicleId: String): Promise<Unit> {
        // first is the promise handed back to the caller; second is the resolver that startSession
        // or the terms listener settles.
        var pending = Promise.pending<Unit>()
        if (NavigationApi.areTermsAccepted(this.application)) {
            startSession(pending.second, token, vehicleId)
        } else {
            activity.runOnUiThread { NavigationApi.showTermsAndConditionsDialog(activity, this.application.getString(R.string.application_name), TermsResponseListener(this, pending, token, vehicleId)) }
        }
        return pending.first
    }

    @Synchronized
    fun stop() {
        // With no reporter, only the clearing steps below run. Tracking is disabled and the
        // vehicle set OFFLINE while the reporter is still held, before the instance is cleared.
        var reporter = this.reporter
        if (reporter != null) {
            reporter.disableLocationTracking()
        }
        var reporter2 = this.reporter
        if (reporter2 != null) {
            reporter2.setVehicleState(RidesharingVehicleReporter.VehicleState.OFFLINE)
        }
        this.reporter = null
        RidesharingDriverApi.clearInstance()
        // A later startSession with a null token then builds a fresh provider, since none exists.
        this.authFactory = null
        this.starting = false
    }

    /**
     * Reports every non-DEBUG status to ErrorReporter as a FleetEngineException. DEBUG statuses
     * are dropped.
     */
    override fun updateStatus(level: DriverContext.StatusListener.StatusLevel, code: DriverContext.StatusListener.StatusCode, message: String) {
        if (level != DriverContext.StatusListener.StatusLevel.DEBUG) {
            ErrorReporter.getInstance().recordError(FleetEngineException(level, code, message))
        }
        level.toString()
        code.toString()
    }
}
