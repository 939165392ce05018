/*
 * Runs a bound Android service that tracks the device location and reports each update to the
 * backend, to the delivery manager and, by local broadcast, to the app's screens. The userState
 * property drives everything: each assignment runs its setter, which starts or stops the periodic
 * status-check timer, and for OfflineState stops location updates, leaves the foreground and stops
 * the service. onCreate must run first, because it builds the LocationTracker whose callback reads
 * userState and lastLocation. A logout, or the controller's onAccept event, moves the state to
 * OfflineState through unsubscribeFromLocationUpdates.
 */
package com.telvaria.live.app

import android.app.Service
import android.content.Intent
import android.location.Location
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LifecycleService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.navigation.NavigationApi
import com.elvivan.logging.Logger
import com.elvivan.promisekt.Promise
import com.telvaria.app.mobile.prod.R
import app.core.LocationTracker
import dashboard.LocationServiceController
import dashboard.StatusCheckTimerTask
import app.driver.LocationCallbackLogger
import driver.LocationStatesView
import app.notify.TelvariaNotifier.NotificationPoster
import java.util.Timer

@Suppress("LoggingSimilarMessage")
class ForegroundOnlyLocationService: LifecycleService() {
    /**
     * The states the service can be in, made Parcelable so they can travel in intents and bundles;
     * each writeToParcel must write exactly what its creator reads back, in the same order.
     */
    sealed class ServiceState: Parcelable {
        data class MonitorUserStatus(val driverId: String, val refreshRate: Long): ServiceState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(driverId)
                parcel.writeLong(refreshRate)
            }

            override fun toString(): String {
                return "MonitorUserStatus(driverId=$driverId, refreshRate=$refreshRate)"
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<MonitorUserStatus> = object : Parcelable.Creator<MonitorUserStatus> {
                    override fun createFromParcel(parcel: Parcel): MonitorUserStatus {
                        // Reads the driver id and then the rate, matching writeToParcel; a null
                        // string in the parcel throws here through the non-null assertion.
                        return MonitorUserStatus(parcel.readString()!!, parcel.readLong())
                    }
    
                    override fun newArray(size: Int): Array<MonitorUserStatus?> {
                        return arrayOfNulls(size)
                    }
                }
            }


        }
        /**
         * Singleton with no data: a marker int is written and read back only to keep the parcel
         * layout symmetric, and the creator always returns this same object.
         */
        object OfflineState: ServiceState() {
            @JvmField
            val CREATOR: Parcelable.Creator<OfflineState> = OfflineStateCreator()

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class OfflineStateCreator : Parcelable.Creator<OfflineState> {
                override fun createFromParcel(parcel: Parcel): OfflineState {
                    parcel.readInt()
                    return OfflineState
                }

                override fun newArray(size: Int): Array<OfflineState?> {
                    return arrayOfNulls(size)
                }
            }
        }
        data class ActiveJob(val jobId: String): ServiceState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(jobId)
            }

            override fun toString(): String {
                return "ActiveJob(jobId=$jobId)"
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ActiveJob> = ActiveJobCreator()
            }

            class ActiveJobCreator : Parcelable.Creator<ActiveJob> {
                override fun createFromParcel(parcel: Parcel): ActiveJob {
                    // A null job id in the parcel makes this throw rather than build an ActiveJob
                    // with a null id.
                    return ActiveJob(parcel.readString()!!)
                }

        
                override fun newArray(size: Int): Array<ActiveJob?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * Assigning this state only logs; it leaves the timer, location updates and foreground
         * status as they are.
         */
        object UserJobEnded: ServiceState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<UserJobEnded> = UserJobEndedCreator()

            class UserJobEndedCreator : Parcelable.Creator<UserJobEnded> {
                override fun createFromParcel(parcel: Parcel): UserJobEnded {
                    parcel.readInt()
                    return UserJobEnded
                }

        
                override fun newArray(size: Int): Array<UserJobEnded?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Created on first use, so logging from property initializers or early callbacks still works.
     */
    val logger: Logger by lazy { Logger("ForegroundOnlyLocationService") }

    // Lifecycle

    override fun onCreate() {
        super.onCreate()
        logger.info { "onCreate()" }

        // The tracker is assigned before the login observer below is registered, because a logout
        // calls the userState setter, which uses locationManager.
        val provider = LocationServices.getFusedLocationProviderClient(this)
        locationManager = LocationTracker(
            fusedClient = provider,
            lastLocationFound = { location ->
                logger.trace { "locationFound: $location and userState: $userState" }

                when (userState) {
                    is ServiceState.MonitorUserStatus, is ServiceState.ActiveJob -> {
                        // With navigation enabled, no location is uploaded from here; only the
                        // delivery manager is updated. Otherwise the account tag is parsed as the
                        // driver id: a tag of "42" uploads for driver 42, while a non-numeric tag
                        // throws inside toInt, is caught, and nothing is sent.
                        if (!AppProxy.instance.configuration.isNavigationEnabled()) {
                            val accountManager = AppProxy.instance.accountManager
                            val driverId = try {
                                accountManager.tag.toInt()
                            } catch (e: Throwable) {
                                null
                            }
                            if (driverId != null) {
                                AppProxy.instance.buildApiManager().locationApi.updateDriverLocation(driverId, location)
                            } else {
                                Promise.value(Unit)
                            }
                        }
                        AppProxy.instance.deliveryManager.lastLocation = location
                    }
                    else -> logger.info { "nothing to do with the location" }
                }

                if (lastLocation == null) {
                    broadcastDriverLocation(LocationStatesView.LocationReached(location))
                } else {
                    logger.info { "broadcastCurrentLocation: \n$location" }
                    broadcastDriverLocation(LocationStatesView.LocationUpdate(location))
                }
                lastLocation = location
            }
        )

        // Stop location updates once the user is logged out.
        AppProxy.instance.accountManager.isLoggedIn.observe(this) { loggedIn ->
            if (!loggedIn) {
                unsubscribeFromLocationUpdates()
            }
        }
    }

    /**
     * Called by system when service no longer used.
     * Stops the location updates.
     */
    override fun onDestroy() {
        // Stops updates and cancels any status timer, so no timer thread or callback keeps running
        // after the service is gone.
        locationManager.stopUpdates {}
        stopShiftStatusTimer()
        super.onDestroy()
        logger.info { "onDestroy()" }
    }

    /**
     * Called by system to start service. Intent is null if service restarted in "sticky" mode.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        logger.info { "onStartCommand()" }

        // START_NOT_STICKY means the system does not recreate the service after killing it;
        // clients must start or bind it again.
        return Service.START_NOT_STICKY
    }

    /**
     * Called by system when an activity attaches to the service.
     * See [LifecycleService] for details.
     */
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        logger.info { "onBind()" }
        // Clients in the same process get the LocalBinder and reach this instance through its
        // service property.
        return binder
    }

    /**
     * Called by system when a client returns to the foreground and is again bound to this service.
     * See [LifecycleService] for details.
     */
    override fun onRebind(intent: Intent) {
        logger.info { "onRebind()" }
        super.onRebind(intent)
    }

    /**
     * Called by system when all clients have unbound from this service.
     *
     * Return true if onRebind(Intent) should later be called when new clients bind
     * See [LifecycleService] for details.
     */
    override fun onUnbind(intent: Intent): Boolean {
        logger.info { "onUnbind()" }
        // Returning true asks the system to call onRebind, rather than onBind, when clients bind
        // again.
        return true
    }

    /**
     * Moving to ActiveJob cancels the status-check timer through the setter, while the location
     * callback keeps uploading positions.
     */
    fun setActiveJob(jobId: String) {
        logger.info { "activeJob: $jobId" }
        userState = ServiceState.ActiveJob(jobId)
    }

    /**
     * Convenience unsubscribe wrapper, may be called from activity or service.
     */
    fun unsubscribeFromLocationUpdates() {
        logger.info { "unsubscribeToLocationUpdates()" }

        userState = ServiceState.OfflineState
    }

    /**
     * The initial value is assigned to the backing field directly, so the setter and its side
     * effects do not run at construction; every later assignment runs them, even when the same
     * state is assigned again.
     */
    var userState: ServiceState = ServiceState.OfflineState
    set(value) {
        logger.info { "updating state to: $value" }

        // The field is stored before the side effects, so the location callback and any code they
        // reach already see the new state.
        field = value
        when(value) {
            is ServiceState.OfflineState -> {
                // No longer need to call for user status.
                stopShiftStatusTimer()

                // Unsubscribe from location changes
                logger.info { "stopMonitoringLocation" }
                try {
                    // The stop call can throw SecurityException when location permission has been
                    // revoked; it is logged and the shutdown still goes on.
                    locationManager.stopUpdates(LocationCallbackLogger(this))
                } catch (e: SecurityException) {
                    val message = "Lost location permissions. Couldn't remove updates. $e"
                    logger.w { message }
                }

                // No longer need service
                logger.info { "stopAcmeService" }
                isForegroundStarted = false
                if (AppProxy.instance.configuration.isNavigationEnabled()) {
                    // With navigation enabled, the foreground state is left through the navigation
                    // library's manager; otherwise STOP_FOREGROUND_REMOVE also removes the
                    // notification.
                    NavigationApi.getForegroundServiceManager(application).stopForeground(this)
                }
                else {
                    stopForeground(Service.STOP_FOREGROUND_REMOVE)
                }
                // Ends the service; this runs for every assignment of OfflineState, including one
                // made from the logout observer.
                stopSelf()
            }
            is ServiceState.MonitorUserStatus -> {
                logger.trace { "MonitorUserStatus" }
                val userId = value.driverId
                val refreshRate = value.refreshRate
                logger.info { "startOnlineOfflineStatusTimer: $refreshRate" }
                // The refresh rate is passed on as the timer period in milliseconds.
                startShiftStatusTimer(userId, refreshRate)
            }
            is ServiceState.ActiveJob -> {
                logger.trace { "ActiveJob" }
                stopShiftStatusTimer()
            }
            is ServiceState.UserJobEnded -> {
                logger.trace { "UserJobEnded" }
            }
        }
    }

    /**
     * Last location reported by the location manager.
     */
    var lastLocation: Location? = null

    /**
     * Whether the service runs in the foreground.
     */
    @JvmField
    var isForegroundStarted = false


    lateinit var locationManager: LocationTracker

    /**
     * Created once per service instance and returned by every onBind call.
     */
    private val binder = LocalBinder()

    inner class LocalBinder : Binder() {
        val service: ForegroundOnlyLocationService get() = this@ForegroundOnlyLocationService
    }

    /**
     * The controller holds the shared status-check timer; its listener reacts to the results
     * reported for the timer task.
     */
    private val controller = LocationServiceController( object: LocationServiceController.LocationServiceListener {
        override fun onAccept() {
            // kicked offline
            logger.info { "onDriverOffline event" }

            // The state changes to offline before the broadcast and the notification, so the
            // service has already stopped tracking and left the foreground when the screens are
            // told to go idle.
            unsubscribeFromLocationUpdates()
            broadcastDriverOffline()

            val context = this@ForegroundOnlyLocationService

            val appTitle = context.getString(R.string.application_name)
            val message = context.getString(R.string.user_kicked_offline)

            NotificationPoster.show(context, appTitle, message)
        }

        override fun onDecline() {
            logger.info { "onDriverOnline event" }
        }

    })

    /**
     * The timer is nulled after it is cancelled, because a cancelled Timer cannot take new tasks
     * and startShiftStatusTimer builds a new one only when the field is null.
     */
    private fun stopShiftStatusTimer() {
        logger.info { "stopMonitoringUserStatus" }

        controller.logger.info { "stop()" }
        controller.statusCheckTimer?.cancel()
        controller.statusCheckTimer = null
    }

    private fun startShiftStatusTimer(userId: String, refreshRate: Long) {
        controller.logger.info { "startListeningForDriver()" }
        // Any running timer is cancelled first, so only one status task runs, at the latest rate.
        stopShiftStatusTimer()
        if (controller.statusCheckTimer == null) {
            controller.logger.info { "statusCheckTimer = Timer()" }
            controller.statusCheckTimer = Timer()
        }
        // Each call schedules one task on a fresh timer, with the first check run at once
        // (delay 0). Timer requires refreshRate in milliseconds and greater than 0, else it throws
        // IllegalArgumentException.
        controller.statusCheckTimer?.scheduleAtFixedRate(StatusCheckTimerTask(controller, userId), 0L, refreshRate)
    }

    /**
     * Sent by LocalBroadcastManager, so only receivers inside this app get it; the location state
     * travels in the extra under the view-state key.
     */
    private fun broadcastDriverLocation(state: LocationStatesView) {
        val intent = Intent("com.telvaria.app.mobile.prod.action.FOREGROUND_ONLY_LOCATION_BROADCAST")
        intent.putExtra("com.telvaria.app.mobile.prod.extra.LOCATION_VIEW_STATE", state)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }
    /**
     * Uses the same action and extra key as location updates, so receivers tell the two apart by
     * the type of the extra, here IdleState.
     */
    private fun broadcastDriverOffline() {
        logger.info { "broadcastDriverOffline" }
        val intent = Intent("com.telvaria.app.mobile.prod.action.FOREGROUND_ONLY_LOCATION_BROADCAST")
        intent.putExtra("com.telvaria.app.mobile.prod.extra.LOCATION_VIEW_STATE", LocationStatesView.IdleState)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }
}
