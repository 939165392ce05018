/*
 * Runs the driver dashboard as a state machine. `dispatch` turns each `DashboardState` into a
 * promise that does one step: an event API call, a subflow, a dialog or a local decision. It then
 * maps that step's result back into the next state through `toState`. The foreground location
 * service is bound between `onStart` and `onStop`, and most steps prefer its last fix over the
 * location carried in the state's context. Network steps usually show progress first and hide it
 * in `ensure`. Most of them pass failures through `recoverWithFallback` for cancellation handling
 * and then through their own `recover`, which shows an error and yields a Failed result. Going
 * online is a fixed chain: version check, navigation terms, anonymous Firebase sign-in, the online
 * call, configurations, job restore, and only then location and status monitoring.
 */
package com.telvaria.live.dashboard

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import base.FlowController
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.navigation.NavigationApi
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.elvivan.flowkit.FlowState
import com.elvivan.flowkit.Result
import com.elvivan.flowkit.android.Backable
import com.elvivan.flowkit.android.put
import com.elvivan.flowkit.back
import com.elvivan.flowkit.cancel
import com.elvivan.logging.Logger
import com.elvivan.logging.analytics.firebase.recordEvent
import com.elvivan.logging.analytics.firebase.recordScreen
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.asVoid
import com.elvivan.promisekt.cauterize
import com.elvivan.promisekt.ensure
import com.elvivan.promisekt.features.whenFulfilled
import com.elvivan.promisekt.fulfill
import com.elvivan.promisekt.map
import com.elvivan.promisekt.recover
import com.elvivan.promisekt.reject
import com.elvivan.promisekt.then
import com.elvivan.promisekt.thenMap
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.account.AccountFlowController
import com.telvaria.live.api.endpoints.interfaces.DriverStatus
import com.telvaria.live.api.endpoints.interfaces.EventPayload
import com.telvaria.live.models.event.EventResponse
import com.telvaria.live.api.errors.TelvariaApiError
import com.telvaria.live.api.utils.DateAndTimeUtils
import com.telvaria.live.api.utils.weekRange
import com.telvaria.live.app.AppProxy
import com.telvaria.live.app.ForegroundOnlyLocationService
import com.telvaria.live.help.HelpDeliveryFlowController
import com.telvaria.live.help.HelpEarningsFlowController
import com.telvaria.live.models.batch.BatchJob
import com.telvaria.live.models.batch.OrderTaskStatus
import com.telvaria.live.models.event.EventName
import com.telvaria.live.models.image.DeliveryProofImage
import com.telvaria.live.models.image.DeliveryProofType
import com.telvaria.live.startup.SplashActivity
import com.telvaria.live.util.CheckVersionUpdateException
import com.telvaria.live.util.CheckVersionUpdateRetryException
import app.dialogs.AlertPresenter
import app.dialogs.CanceledJobDialog
import app.dialogs.DialogResult
import app.dialogs.DriverStatusDialog
import app.dialogs.mapErrorToMessage
import app.dialogs.ConfirmGeofenceDialog
import dialogs.NoInternetDialog
import app.dialogs.BaseBindingDialogFragment
import dialogs.StoreStatusDialog
import app.dialogs.UiControlDelegation
import app.account.EarningsReportFragment
import events.EventsRepository
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import app.core.LocationTracker
import managers.DeliveryManager
import app.delivery.ui.OfferType
import orders.statusCode
import reasons.notPresentReason
import reasons.pickupReason
import returns.ReturnFailedDialog
import screens.DashboardFragment
import screens.DashboardScreen
import screens.DashboardScreenContext
import screens.JobCompleteContext
import screens.JobCompleteFragment
import screens.showUpdateDialog
import states.AccountInput
import states.DashboardInput
import states.DashboardState
import states.EarningsHelpInput
import states.EarningsReportContext
import states.HelpInput
import states.IdVerificationContext
import states.IdVerificationOption
import states.NotPresentContext
import states.NotPresentOption
import states.OnlineContext
import states.PickupFailedContext
import states.PickupFailureOption
import states.RefusedContext
import app.flow.Retry
import app.flow.AnalyticsEvent2
import app.flow.CancelReason
import app.flow.DeliveryCanceledContext
import app.flow.DeliveryContext
import account.AdditionalOfferAcceptHandler
import dashboard.AcceptReservationHandler
import dashboard.AdditionalOfferErrorHandler
import dashboard.AcceptJobLambda
import dashboard.BatchJobEventHandler
import dashboard.BatchStatusLambda
import dashboard.DashboardDestination
import dashboard.StateWrapper
import dashboard.DashboardViewModel
import dashboard.DeliveryRating
import dashboard.FallbackErrorHandler
import dashboard.GoOfflineLambda
import dashboard.HelpResultMapper
import app.flow.HelpDeliveryResult
import dashboard.LoginRedirectHandler
import states.ReturnFailedContext
import states.ReturnFailureOption
import states.StoreDialogContext
import app.flow.StoreStatus
import app.flow.TaskContext
import app.flow.DriverStatusContext
import app.flow.FlowStep
import com.telvaria.live.models.batch.OrderTaskType
import flow.Action
import flow.Delivery
import flow.MapInstructions
import requests.UpdatesRequest
import states.toState
import util.currentDriverId
import util.unreachableReason
import util.verificationReason

/**
 * `DashboardState` is the flow's state type, a nullable `DashboardInput` starts it, and the flow
 * finishes with `Unit`. Progress, error and dialog calls required by `AlertPresenter` are
 * forwarded to `uiControl`, so the dialogs and spinners raised by every step go through one
 * delegate.
 */
class DashboardFlowController : FlowController<DashboardState, DashboardInput?, Unit>(), AlertPresenter {

    /**
     * Holds this activity from `onCreate` until `onDestroy` sets it back to null. Every
     * `showProgress`, `hideProgress`, `showError`, `showDialog` and `showFragment` call in this
     * class goes through it.
     */
    val uiControl = UiControlDelegation()
    val logger = Logger("DashboardFlowController")
    /**
     * True only between `onServiceConnected` and either `onServiceDisconnected` or
     * `unbindTelvariaService`. It is separate from `serviceBindRequested`, which records only that
     * `bindService` was called.
     */
    var serviceBound = false
    /**
     * Set by `bindTelvariaService` and cleared by `unbindTelvariaService`. `onStop` checks it so
     * that it only unbinds a connection this activity actually registered.
     */
    private var serviceBindRequested = false
    @JvmField
    var locationService: ForegroundOnlyLocationService? = null
    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            logger.d { "onServiceConnected" }
            // The cast holds because `bindTelvariaService` binds only
            // `ForegroundOnlyLocationService`. A binder from any other service would throw
            // `ClassCastException` here.
            val binder = service as ForegroundOnlyLocationService.LocalBinder
            locationService = binder.service
            serviceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            logger.d { "onServiceDisconnected" }
            locationService = null
            serviceBound = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after `super.onCreate` so the delegate gets an activity that is already created.
        // `onDestroy` clears it in the reverse order.
        uiControl.activity = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any spinner while `uiControl` still holds the activity. The next line drops
        // that reference.
        hideProgress()
        uiControl.activity = null
    }

    override fun onPause() {
        super.onPause()
        // Stops the configuration refresh timer while the screen is paused. `onResume` then
        // decides whether to fetch again at once or only reschedule.
        val configuration = AppProxy.instance.configuration
        configuration.timer?.cancel()
        configuration.timer = null
    }

    override fun onResume() {
        super.onResume()
        // Nothing happens when the configuration is not ready or has never recorded a fetch time.
        AppProxy.instance.configuration.let { config ->
            if (config.ready) {
                config.lastFetchTime?.let { time ->
                    val now = System.currentTimeMillis()
                    val delta = Duration.ofHours(1).toMillis()
                    // With a one-hour threshold, a fetch 90 minutes ago gives a delta of 5,400,000
                    // ms, which is at least 3,600,000, so configurations are fetched now. A fetch
                    // 20 minutes ago only reschedules the refresh.
                    if (now - time >= delta) {
                        config.fetchConfigurations().cauterize()
                    } else {
                        config.scheduleRefresh()
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        logger.d { "onStart()--> bindService" }
        // Binding on every start pairs with the guarded unbind in `onStop`. `BIND_AUTO_CREATE`
        // creates the service if it is not running.
        bindTelvariaService()
    }

    override fun onStop() {
        super.onStop()
        logger.d { "onStop()--> unbind" }
        // Only unbinds when bindService was called, since unbindService throws for a connection
        // that is not registered.
        if (serviceBindRequested) {
            unbindTelvariaService()
        }
    }

    override fun onBackPressed() {
        // Only the first fragment implementing `Backable`, in fragment manager order, gets the
        // back press. The activity's own back handling runs only when no such fragment exists.
        val backable = supportFragmentManager.fragments.firstOrNull { it is Backable } as? Backable
        if (backable != null) {
            backable.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * An error raised by the flow framework becomes the `Fail` state, which `dispatch` turns into
     * `ShowError`.
     */
    override fun createState(error: Throwable): FlowState {
        return DashboardState.Fail(error)
    }

    override fun createState(context: DashboardInput?): FlowState {
        return DashboardState.Start(context)
    }

    /**
     * Only `End` yields a result, which finishes the flow. Every other state returns null so the
     * flow keeps running.
     */
    override fun getResult(state: DashboardState): Result<Unit>? {
        return if (state is DashboardState.End) state.context else null
    }

    /**
     * Each branch builds a promise of that state's result type and maps it with `toState` into the
     * next state. `prev` is not read. A branch whose promise rejects passes the rejection to the
     * caller, except where the branch recovers it.
     */
    override fun dispatch(prev: DashboardState, state: DashboardState): Promise<DashboardState> {
        return when (state) {
            is DashboardState.Dashboard -> {
                val context = state.context
                val driverId = AppProxy.instance.preferences.driverId
                // Reads the reserved offer id stored in shared preferences under
                // `KEY_RESERVED_OFFER`. Null means no reservation is waiting.
                val reservedOffer = AppProxy.instance.preferences.sharedPreferences.getString("KEY_RESERVED_OFFER", null)
                // With no stored driver id but a reserved offer, the dashboard fragment is not
                // shown. A fresh location is requested instead and carried in `ReservedOffer`.
                val promise = if (driverId == null && reservedOffer != null) {
                    // The tracker's callback is empty. The location reaches the promise only
                    // through the resolver handed to `requestLocation`.
                    val tracker = LocationTracker(LocationServices.getFusedLocationProviderClient(this)) { }
                    Promise<Location> { resolver -> tracker.requestLocation(resolver) }
                        .map { location -> DashboardState.DashboardResult.ReservedOffer(location) }
                } else {
                    // Shows `DashboardFragment` as a subflow with the screen context and wraps
                    // whatever it returns in `FromDashboard`.
                    subflow2(DashboardFragment::class.java, context)
                        .map { DashboardState.DashboardResult.FromDashboard(it) }
                }
                promise.map { it.toState() }
            }

            is DashboardState.Account -> {
                // Every outcome collapses to Done or Back. A non-Boolean account result makes the
                // cast throw, and that error, like any other error from the subflow, is recovered
                // into Back rather than failing the dashboard.
                subflow(AccountFlowController::class.java, AccountInput.Start(Unit))
                    // The flow ends with true once the driver is logged out: the login flow starts.
                    .map { LoginRedirectHandler(this)(it as Boolean); DashboardState.AccountResult.Done }
                    .back { DashboardState.AccountResult.Back }
                    .cancel { DashboardState.AccountResult.Back }
                    .recover { Promise.value(DashboardState.AccountResult.Back) }
                    .map { it.toState() }
            }

            is DashboardState.Help -> {
                // Unlike Account, there is no `recover` here. An error from the help subflow or
                // from `HelpResultMapper` rejects this step.
                subflow(HelpDeliveryFlowController::class.java, HelpInput.Start(Unit))
                    .map { DashboardState.HelpResult.Done(HelpResultMapper(this)(it as HelpDeliveryResult)) }
                    .back { DashboardState.HelpResult.Back }
                    .cancel { DashboardState.HelpResult.Back }
                    .map { it.toState() }
            }

            is DashboardState.GoOnline -> {
                // The context is a `Retry<OnlineContext>`. Its retry count drives the
                // version-check retries in `onGoOnline`.
                onGoOnline(state, state.context).map { it.toState() }
            }

            is DashboardState.GoOffline -> {
                val context = state.context
                logger.d { "onGoOffline" }
                showProgress()
                val accountManager = AppProxy.instance.accountManager
                // Prefers the bound service's last fix and falls back to the location the state
                // was built with. The reported location may be null if neither exists.
                val location = locationService?.lastLocation ?: context.location
                // On success `GoOfflineLambda` runs before `Done`. On failure the error dialog is
                // shown and the step resolves `Failed` without running the lambda. Progress is
                // hidden in both cases.
                AppProxy.instance.buildApiManager().authApi.goOffline(accountManager.tag, location).asVoid()
                    .map {
                        // The chat is told the driver is OFFLINE and the Fleet Engine session ends with the location updates.
                        GoOfflineLambda(this)(Unit)
                        DashboardState.GoOfflineResult.Done
                    }
                    .recover { error -> showError(state.toString(), error).map { DashboardState.GoOfflineResult.Failed } }
                    .ensure { hideProgress() }
                    .map { it.toState() }
            }

            is DashboardState.AcceptDelivery -> {
                val context = state.context
                val offerId = context.offerId
                // A missing offer id shows a generic error and resolves `Failed` without any API
                // call or progress.
                val promise = if (offerId == null) {
                    showError(state.toString(), TelvariaApiError.Generic()).map { DashboardState.AcceptDeliveryResult.Failed }
                } else {
                    // Tags crash reports with the offer id for the duration of the job.
                    // `completeJob` resets it to "NONE".
                    FirebaseCrashlytics.getInstance().setUserId(offerId)
                    logger.recordEvent { DashboardAnalytics.AcceptDelivery }
                    showProgress()
                    // Captured once, so the event payload, `AcceptJobLambda` and the `Accepted`
                    // result all carry the same instant.
                    val timestamp = Instant.now()
                    val eventsRepository = EventsRepository(AppProxy.instance.buildApiManager().eventsApi)
                    val driverId = context.driverId
                    val location = locationService?.lastLocation ?: context.location
                    // `fromMap` wins over `fromStartNow`. For example, both true gives "FromMap",
                    // and both false sends no exceptional value.
                    val source = if (context.fromMap) "FromMap" else if (context.fromStartNow) "fromStartNow" else null
                    // The job is fetched only after the accept call succeeds. `whenFulfilled`
                    // pairs the accept response with the fetched job for `AcceptJobLambda`, and
                    // `restoreDashboard` then supplies the state carried by `Accepted`. A
                    // cancellation detected by `recoverWithFallback` becomes `Cancelled`, and any
                    // other failure shows an error and becomes `Failed`.
                    recoverWithFallback(
                        eventsRepository.eventsApi.acceptDelivery(
                            EventPayload(driverId, offerId, null, location, exceptional = source, eventDateTime = timestamp)
                        ).thenMap { whenFulfilled(Promise.value(it), AppProxy.instance.deliveryManager.fetchJob(offerId, location)) }
                            .map { AcceptJobLambda(timestamp, this, DeliveryContext(AnalyticsEvent2.ACCEPT, driverId, offerId, location))(it) }
                            .thenMap { restoreDashboard() }
                            .map { DashboardState.AcceptDeliveryResult.Accepted(it, timestamp) },
                        null,
                    ) { DashboardState.AcceptDeliveryResult.Cancelled }
                        .recover { error -> showError(state.toString(), error).map { DashboardState.AcceptDeliveryResult.Failed } }
                        .ensure { hideProgress() }
                }
                promise.map { it.toState() }
            }

            is DashboardState.DeclineDtmOffer -> {
                val context = state.context
                val offerId = context.offerId
                val promise = if (offerId == null) {
                    showError(state.toString(), TelvariaApiError.Generic()).map { DashboardState.DeclineResult.Failed }
                } else {
                    logger.recordEvent { DashboardAnalytics.DeclineDtmOffer }
                    showProgress()
                    val eventsApi = AppProxy.instance.buildApiManager().eventsApi
                    val driverId = context.driverId
                    val location = locationService?.lastLocation ?: context.location
                    // The decline reason travels as the payload's exceptional value.
                    val payload = EventPayload(driverId, offerId, null, location, exceptional = context.reason)
                    // The subject is fixed to `DTM_OFFER`, so this state sends
                    // `declineDtmDelivery`. The map and future decline states below fix their own
                    // subjects the same way.
                    when (OfferType.DTM_OFFER) {
                        OfferType.MAP_OFFER -> eventsApi.declineMapDelivery(payload)
                        OfferType.DTM_OFFER -> eventsApi.declineDtmDelivery(payload)
                        OfferType.FUTURE_OFFER -> eventsApi.declineFutureOrder(payload)
                    }.map { DashboardState.DeclineResult.Declined }
                        .recover { error -> showError(state.toString(), error).map { DashboardState.DeclineResult.Failed } }
                        .ensure { hideProgress() }
                }
                promise.map { it.toState() }
            }

            is DashboardState.DeclineMapOffer -> {
                val context = state.context
                val offerId = context.offerId
                val promise = if (offerId == null) {
                    showError(state.toString(), TelvariaApiError.Generic()).map { DashboardState.DeclineResult.Failed }
                } else {
                    logger.recordEvent { DashboardAnalytics.DeclineMapOffer }
                    showProgress()
                    val eventsApi = AppProxy.instance.buildApiManager().eventsApi
                    val driverId = context.driverId
                    val location = locationService?.lastLocation ?: context.location
                    val payload = EventPayload(driverId, offerId, null, location, exceptional = context.reason)
                    when (OfferType.MAP_OFFER) {
                        OfferType.MAP_OFFER -> eventsApi.declineMapDelivery(payload)
                        OfferType.DTM_OFFER -> eventsApi.declineDtmDelivery(payload)
                        OfferType.FUTURE_OFFER -> eventsApi.declineFutureOrder(payload)
                    }.map { DashboardState.DeclineResult.Declined }
                        .recover { error -> showError(state.toString(), error).map { DashboardState.DeclineResult.Failed } }
                        .ensure { hideProgress() }
                }
                promise.map { it.toState() }
            }

            is DashboardState.ContinueWithFlag -> {
                // Passes the context through unchanged. The next state is decided entirely by
                // `toState`.
                Promise.value(DashboardState.ContinueWithFlagResult.Continue(state.context)).map { it.toState() }
            }

            is DashboardState.Start -> {
                // A fresh flow opens on the Home screen without fetching anything. `Restore` is
                // the step that fetches the job.
                Promise.value(DashboardState.StartResult.ShowDashboard(DashboardScreenContext(DashboardScreen.Home)))
                    .map { it.toState() }
            }

            is DashboardState.Restore -> {
                // `isLoggedIn` holding false or null both count as signed out, so no job fetch
                // happens before a login.
                val promise = if (AppProxy.instance.accountManager.isLoggedIn.value != true) {
                    Promise.value(DashboardState.RestoreResult.ShowDashboard(DashboardScreenContext(DashboardScreen.SignedOut)))
                } else {
                    restoreDashboard()
                }
                promise.map { it.toState() }
            }

            is DashboardState.AcceptReservedOffer -> {
                val context = state.context
                val reservedOffer = AppProxy.instance.preferences.sharedPreferences.getString("KEY_RESERVED_OFFER", null)
                // The reservation is re-read here rather than taken from the context. If it has
                // been removed since `Dashboard` saw it, the step shows a generic error and fails.
                val promise = if (reservedOffer == null) {
                    showError(state.toString(), TelvariaApiError.Generic()).map { DashboardState.AcceptReservedOfferResult.Failed }
                } else {
                    val driverId = currentDriverId()
                    val location = locationService?.lastLocation ?: context.location
                    val payload = EventPayload(driverId, reservedOffer, null, location)
                    showProgress()
                    // The reservation handler's result is chained as a promise, and its value must
                    // be a `Pair` of `EventResponse` and `BatchJob`. A different shape throws
                    // inside `map`, and that rejection goes through the same fallback and error
                    // path as a failed API call.
                    recoverWithFallback(
                        AppProxy.instance.buildApiManager().eventsApi.acceptDelivery(payload)
                            .thenMap { AcceptReservationHandler(this, DeliveryContext(AnalyticsEvent2.ACCEPT_RESERVATION, driverId, reservedOffer, location), reservedOffer)(it) as Promise<*> }
                            .map { BatchJobEventHandler(this, DeliveryContext(AnalyticsEvent2.ACCEPT_RESERVATION, driverId, reservedOffer, location))(it as Pair<EventResponse, BatchJob>) }
                            .thenMap { restoreDashboard() }
                            .map { DashboardState.AcceptReservedOfferResult.Accepted(it) },
                        null,
                    ) { DashboardState.AcceptReservedOfferResult.Cancelled }
                        .recover { error -> showError(state.toString(), error).map { DashboardState.AcceptReservedOfferResult.Failed } }
                        .ensure { hideProgress() }
                }
                promise.map { it.toState() }
            }

            is DashboardState.AcceptAdditionalOffer -> {
                val context = state.context
                showProgress()
                val deliveryManager = AppProxy.instance.deliveryManager
                // A null offer id is sent as an empty string. When the context has no location,
                // `AdditionalOfferAcceptHandler` is skipped and the response passes straight
                // through. Errors go to `AdditionalOfferErrorHandler` rather than
                // `recoverWithFallback`.
                deliveryManager.sendOfferEvent(EventName.ADDITIONAL_OFFER_ACCEPT, context.offerId ?: "", context.location)
                    // The job, with the add-on order, is fetched again where the driver is.
                    .thenMap { response -> context.location?.let { AdditionalOfferAcceptHandler(EventName.ADDITIONAL_OFFER_ACCEPT, deliveryManager, it)(response) as Promise<*> } ?: Promise.value(response) }
                    .map { DashboardState.AdditionalOfferResult.Done }
                    .recover { error -> AdditionalOfferErrorHandler(this)(error).map { DashboardState.AdditionalOfferResult.Failed } }
                    .ensure { hideProgress() }
                    .map { it.toState() }
            }

            is DashboardState.AcceptFutureOrder -> {
                val context = state.context
                val offerId = context.offerId
                val promise = if (offerId == null) {
                    showError(state.toString(), TelvariaApiError.Generic()).map { DashboardState.FutureOrderResult.Failed }
                } else {
                    logger.recordEvent { DashboardAnalytics.AcceptFutureOrder }
                    showProgress()
                    val eventsRepository = EventsRepository(AppProxy.instance.buildApiManager().eventsApi)
                    val driverId = context.driverId
                    val location = locationService?.lastLocation ?: context.location
                    val timestamp = Instant.now()
                    // Only the accept call is made here. Success resolves `Done` and failure shows
                    // the error and resolves `Failed`.
                    eventsRepository.eventsApi.acceptFutureOrder(
                        EventPayload(driverId, offerId, null, location, eventDateTime = timestamp)
                    ).map { DashboardState.FutureOrderResult.Done }
                        .recover { error -> showError(state.toString(), error).map { DashboardState.FutureOrderResult.Failed } }
                        .ensure { hideProgress() }
                }
                promise.map { it.toState() }
            }

            is DashboardState.DeclineFutureOffer -> {
                val context = state.context
                val offerId = context.offerId
                val promise = if (offerId == null) {
                    showError(state.toString(), TelvariaApiError.Generic()).map { DashboardState.DeclineResult.Failed }
                } else {
                    logger.recordEvent { DashboardAnalytics.DeclineFutureOffer }
                    showProgress()
                    val eventsApi = AppProxy.instance.buildApiManager().eventsApi
                    val driverId = context.driverId
                    val location = locationService?.lastLocation ?: context.location
                    val payload = EventPayload(driverId, offerId, null, location, exceptional = context.reason)
                    when (OfferType.FUTURE_OFFER) {
                        OfferType.MAP_OFFER -> eventsApi.declineMapDelivery(payload)
                        OfferType.DTM_OFFER -> eventsApi.declineDtmDelivery(payload)
                        OfferType.FUTURE_OFFER -> eventsApi.declineFutureOrder(payload)
                    }.map { DashboardState.DeclineResult.Declined }
                        .recover { error -> showError(state.toString(), error).map { DashboardState.DeclineResult.Failed } }
                        .ensure { hideProgress() }
                }
                promise.map { it.toState() }
            }

            is DashboardState.ConfirmFutureOrder -> {
                val context = state.context
                showProgress()
                val eventsApi = AppProxy.instance.buildApiManager().eventsApi
                val driverId = context.driverId
                val jobId = context.jobId
                val location = locationService?.lastLocation ?: context.location
                // Unlike the offer accept steps, the timestamp comes from
                // `DateAndTimeUtils.timeNow`, and the job id is used without a null check.
                val eventDateTime = DateAndTimeUtils.timeNow()
                // On success the dashboard view state becomes `Reset` through
                // `futureOrderAnswered`. The step still resolves the plain
                // `FutureOrderResult.Done`.
                eventsApi.confirmFutureOrder(
                    EventPayload(driverId, jobId, null, location, eventDateTime = eventDateTime)
                ).map { futureOrderAnswered(DashboardDestination.Reset) }
                    .recover { error -> showError(state.toString(), error).map { DashboardState.FutureOrderResult.Failed } }
                    .ensure { hideProgress() }
                    .map { it.toState() }
            }

            is DashboardState.CancelFutureOrder -> {
                val context = state.context
                // Progress is shown before the offer id check; both branches hide it when they
                // settle.
                showProgress()
                val offerId = context.offerId
                // The null branch adds its own `ensure`, because progress was already shown above
                // the check.
                val promise = if (offerId == null) {
                    showError(state.toString(), TelvariaApiError.Generic()).map { DashboardState.FutureOrderResult.Failed }
                        .ensure { hideProgress() }
                } else {
                    val eventsApi = AppProxy.instance.buildApiManager().eventsApi
                    val driverId = context.driverId
                    val reason = context.reason
                    val location = locationService?.lastLocation ?: context.location
                    val eventDateTime = DateAndTimeUtils.timeNow()
                    // A successful cancel restores the dashboard and returns its result inside
                    // `Restored`. Errors, including restore errors, are shown with a null tag.
                    eventsApi.cancelFutureOrder(
                        EventPayload(driverId, offerId, null, location, exceptional = reason, eventDateTime = eventDateTime)
                    ).thenMap { restoreDashboard().map { DashboardState.FutureOrderResult.Restored(it) } }
                        .recover { error -> showError(null, error).map { DashboardState.FutureOrderResult.Failed } }
                        .ensure { hideProgress() }
                }
                promise.map { it.toState() }
            }

            is DashboardState.RejectConfirmedFutureOrder -> {
                val context = state.context
                showProgress()
                val eventsApi = AppProxy.instance.buildApiManager().eventsApi
                val driverId = context.driverId
                val jobId = context.jobId
                val reason = context.reason
                val location = locationService?.lastLocation ?: context.location
                val eventDateTime = DateAndTimeUtils.timeNow()
                // Mirrors `ConfirmFutureOrder` but moves the dashboard view state to `Cleared`.
                eventsApi.rejectConfirmFutureOrder(
                    EventPayload(driverId, jobId, null, location, exceptional = reason, eventDateTime = eventDateTime)
                ).map { futureOrderAnswered(DashboardDestination.Cleared) }
                    .recover { error -> showError(state.toString(), error).map { DashboardState.FutureOrderResult.Failed } }
                    .ensure { hideProgress() }
                    .map { it.toState() }
            }

            is DashboardState.RejectAdditionalOffer -> {
                val context = state.context
                showProgress()
                val deliveryManager = AppProxy.instance.deliveryManager
                // Failures resolve `Failed` silently, with no error dialog, unlike the accept path
                // above.
                deliveryManager.sendOfferEvent(EventName.ADDITIONAL_OFFER_REJECT, context.offerId ?: "", context.location)
                    .map { DashboardState.AdditionalOfferResult.Done }
                    .recover { Promise.value(DashboardState.AdditionalOfferResult.Failed) }
                    .ensure { hideProgress() }
                    .map { it.toState() }
            }

            is DashboardState.ArriveAtStop -> {
                val context = state.context
                val deliveryManager = AppProxy.instance.deliveryManager
                val location = locationService?.lastLocation
                // `arriveAtStop` calls `showProgress` again and hides it in its own `ensure`.
                showProgress()
                // Update chat properties with the job and the brands of the orders at the active stop
                ChatPropertiesUpdater(deliveryManager)(Unit)
                // The first attempt is unconfirmed. A geofence rejection inside `arriveAtStop`
                // leads to the confirmed retry.
                arriveAtStop(deliveryManager, context.stopId, location, false).map { it.toState() }
            }

            is DashboardState.CompleteStop -> {
                val context = state.context
                val deliveryManager = AppProxy.instance.deliveryManager
                val location = locationService?.lastLocation
                showProgress()
                // `Completed` carries the location read before the call, not a fix taken after it.
                recoverWithFallback(
                    deliveryManager.sendStopEvent(EventName.STOP_COMPLETE, context.stopId, location, null)
                        .map { DashboardState.CompleteStopResult.Completed(location) },
                    null,
                ) { DashboardState.CompleteStopResult.Cancelled }
                    .recover { error -> showError(null, error).map { DashboardState.CompleteStopResult.Failed } }
                    .ensure { hideProgress() }
                    .map { it.toState() }
            }

            is DashboardState.CompleteDelivery -> {
                onDeliveryComplete(state, Unit).map { it.toState() }
            }

            is DashboardState.OutForDelivery -> {
                val context = state.context
                val deliveryManager = AppProxy.instance.deliveryManager
                val location = locationService?.lastLocation
                showProgress()
                // The order id is passed so a cancellation of this specific order can be
                // recognised by `recoverWithFallback`.
                recoverWithFallback(
                    deliveryManager.sendTaskEvent(EventName.OUT_FOR_DELIVERY, context.stopId, context.taskId, context.orderId, location)
                        .map { DashboardState.TaskEventResult.Sent(context, location) },
                    context.orderId,
                ) { DashboardState.TaskEventResult.Cancelled }
                    // A store that cannot hand the order over names why (the store dialog); another error is the stop's (the
                    // stop error screen), after which the pickup is tried again.
                    .recover { error ->
                        val code = (error as? TelvariaApiError.Response)?.json?.get("KeyMessage")?.asArrayOrNull()?.firstOrNull()?.get("Code")?.asStringOrNull()
                        // Reads the first `Code` in the response's `KeyMessage` array. For
                        // example, a code of "DriversInBF" matches `StoreStatus.DriversInBF` and
                        // routes to the store dialog, while a non-response error has no code and
                        // goes to `FallbackErrorHandler`.
                        val status = StoreStatus.values().firstOrNull { it.name == code }
                        if (status != null) Promise.value(DashboardState.TaskEventResult.Store(StoreDialogContext(status, context.orderId)))
                        else (FallbackErrorHandler(this, context)(error) as Promise<*>).map { DashboardState.TaskEventResult.Retry(context) }
                    }
                    .ensure { hideProgress() }
                    .map { it.toState() }
            }

            is DashboardState.Delivered -> {
                val context = state.context
                val deliveryManager = AppProxy.instance.deliveryManager
                val location = locationService?.lastLocation
                showProgress()
                // Success carries the context and location forward in `Sent`. Any non-cancellation
                // failure shows the error under the context's text and resolves `Failed`.
                recoverWithFallback(
                    deliveryManager.sendTaskEvent(EventName.DELIVERED, context.stopId, context.taskId, context.orderId, location)
                        .map { DashboardState.TaskEventResult.Sent(context, location) },
                    context.orderId,
                ) { DashboardState.TaskEventResult.Cancelled }
                    .recover { error -> showError(context.toString(), error).map { DashboardState.TaskEventResult.Failed } }
                    .ensure { hideProgress() }
                    .map { it.toState() }
            }

            is DashboardState.DeliveryProof -> onDeliveryProof(state, state.context).map { it.toState() }

            is DashboardState.ReturnDelivered -> onReturnDelivered(state, state.context).map { it.toState() }

            is DashboardState.ReturnProof -> onReturnProof(state, state.context).map { it.toState() }

            is DashboardState.PickupTaskFailed -> onPickupTaskFailed(state, state.context).map { it.toState() }

            is DashboardState.ReturnTaskFailed -> onReturnTaskFailed(state, state.context).map { it.toState() }

            is DashboardState.CustomerNotPresent ->
                onDeliveryTaskFailedCustomerNotPresent(state, state.context).map { it.toState() }

            is DashboardState.CustomerRefused ->
                onDeliveryTaskFailedCustomerRefused(state, state.context).map { it.toState() }

            is DashboardState.IdVerificationFailed ->
                onDeliveryTaskFailedIdVerification(state, state.context).map { it.toState() }

            is DashboardState.StoreDialog -> onShowStoreDialog(state, state.context).map { it.toState() }

            is DashboardState.DeliveryCanceled -> onDeliveryCanceled(state.context).map { it.toState() }

            is DashboardState.JobComplete -> onJobComplete(state, Unit).map { it.toState() }

            is DashboardState.EarningsReport -> onShowEarningsReport(state, state.context).map { it.toState() }

            is DashboardState.Earnings -> onShowEarnings(state, Unit).map { it.toState() }

            is DashboardState.Fail -> {
                // The stored error is handed to the next state for display.
                Promise.value(DashboardState.FailResult.ShowError(state.context)).map { it.toState() }
            }

            is DashboardState.End -> {
                // `onTerminate` runs first. A rejection from it becomes a new `Fail` state with
                // that error rather than rejecting the dispatch.
                onTerminate(state, state.context)
                    .map { it.toState() }
                    .recover { error -> Promise.value(DashboardState.Fail(error)) }
            }
        }
    }

    /**
     * With navigation enabled, a pending promise stands in for the terms answer. It is fulfilled
     * at once if the terms were already accepted, or later by the terms dialog's callback, and a
     * refusal resolves `Cancelled` without going online.
     */
    fun acceptTermsThenGoOnline(state: DashboardState, context: OnlineContext): Promise<DashboardState.GoOnlineResult> {
        return if (AppProxy.instance.configuration.isNavigationEnabled()) {
            val navigationManager = AppProxy.instance.navigationManager
            val (promise, resolver) = Promise.pending<Boolean>()
            if (NavigationApi.areTermsAccepted(navigationManager.application)) {
                resolver.fulfill(true)
            } else {
                // The terms dialog is opened on the UI thread. The promise stays pending until its
                // callback fires.
                runOnUiThread {
                    NavigationApi.showTermsAndConditionsDialog(
                        this,
                        navigationManager.application.getString(R.string.application_name),
                    ) { accepted -> resolver.fulfill(accepted) }
                }
            }
            promise.thenMap { accepted ->
                if (accepted) goOnline(state, context) else Promise.value(DashboardState.GoOnlineResult.Cancelled)
            }
        } else {
            // Without navigation, no terms are needed and the driver goes online directly.
            goOnline(state, context)
        }
    }

    /**
     * Stores the input's value under `KEY_DELIVERY_IN_PROGRESS_STATE`. `apply` writes
     * asynchronously, so the value is not guaranteed on disk when this returns.
     */
    fun saveDeliveryInProgressState(input: DashboardInput) {
        AppProxy.instance.preferences.sharedPreferences.edit()
            .putString("KEY_DELIVERY_IN_PROGRESS_STATE", input.value)
            .apply()
    }

    /**
     * A non-cancellation failure is not shown as an error. `ReturnFailedDialog` is shown instead,
     * and the step resolves `Failed` carrying the context.
     */
    fun onReturnDelivered(state: DashboardState, context: TaskContext): Promise<DashboardState.ReturnDeliveredResult> {
        val deliveryManager = AppProxy.instance.deliveryManager
        val location = locationService?.lastLocation
        showProgress()
        return recoverWithFallback(
            deliveryManager.sendTaskEvent(EventName.RETURN_DELIVERED, context.stopId, context.taskId, context.orderId, location)
                .map { DashboardState.ReturnDeliveredResult.Delivered(context) },
            context.orderId,
        ) { DashboardState.ReturnDeliveredResult.Cancelled }
            .recover { showFragment(ReturnFailedDialog()).map { DashboardState.ReturnDeliveredResult.Failed(context) } }
            .ensure { hideProgress() }
    }

    /**
     * Sends any failure of promise through OrderCancelRecovery (the canceled-job dialog for a
     * cancellation, then fallback with whether the delivery was canceled). Other errors reject the
     * returned promise, which is why every caller chains its own recover after this. orderId may be
     * null for stop-level and job-level events.
     */
    fun <T> recoverWithFallback(promise: Promise<T>, orderId: String?, fallback: (Boolean) -> T): Promise<T> {
        // The delivery manager is read when the wrapper is built. A null order id reaches
        // `OrderCancelRecovery` as an empty string.
        val deliveryManager = AppProxy.instance.deliveryManager
        return promise.recover { error ->
            @Suppress("UNCHECKED_CAST")
            OrderCancelRecovery(deliveryManager, this, orderId ?: "") { cancelled -> fallback(cancelled as Boolean) }(error) as Promise<T>
        }
    }

    /**
     * Dialogs reach `uiControl` only as binding dialog fragments. The returned promise carries the
     * driver's answer.
     */
    fun showFragment(fragment: DialogFragment): Promise<DialogResult> {
        // The fragment must be a BaseBindingDialogFragment; the cast throws ClassCastException
        // otherwise.
        return uiControl.showDialog(fragment as BaseBindingDialogFragment<*>)
    }

    fun subscribeToLocationUpdates() {
        logger.d { "FlowController: subscribeToLocationUpdates()" }
        // Returns without effect while no service is bound.
        val service = locationService ?: return
        service.logger.i { "startTelvariaService" }
        // isForegroundStarted keeps startForeground from running twice for the same service instance.
        // This returns early when the service is not yet bound, so calls before onServiceConnected
        // are skipped.
        if (!service.isForegroundStarted) {
            service.logger.i { "startTelvariaService: service not running, run it" }
            // The service is started as well as bound, so Android keeps it running after the
            // activity unbinds in `onStop`.
            service.startService(Intent(service.applicationContext, ForegroundOnlyLocationService::class.java))
            // With navigation enabled, the navigation library's foreground service manager
            // promotes the service. Otherwise the service shows its own ongoing notification on
            // the location channel.
            if (AppProxy.instance.configuration.isNavigationEnabled()) {
                NavigationApi.getForegroundServiceManager(service.application).startForeground(service)
            } else {
                val notification = NotificationCompat.Builder(
                    service,
                    service.getString(R.string.location_service_notification_channel_id),
                )
                    .setSmallIcon(R.drawable.ic_push_notification_android_statusbar)
                    .setColor(service.getColor(R.color.btn_green))
                    .setOngoing(true)
                    .setContentTitle(service.getString(R.string.application_name))
                    .setContentText(service.getString(R.string.notification_channel_location))
                    .build()
                // The three-argument `startForeground` overload, which takes a foreground service
                // type, exists from API 29. Older versions use the two-argument form.
                if (Build.VERSION.SDK_INT >= 29) {
                    service.startForeground(123456, notification, -1)
                } else {
                    service.startForeground(123456, notification)
                }
            }
            // Set after either path, so a later call on the same service instance logs and skips.
            service.isForegroundStarted = true
        } else {
            service.logger.i { "service is already running" }
        }
    }

    /**
     * The re-confirm of a scheduled order answered: the dashboard shows it as [answer] (Reset: confirmed, Cleared: gone,
     * DashboardStateObserver), which forgets the stored request.
     */
    private fun futureOrderAnswered(answer: DashboardDestination): DashboardState.FutureOrderResult {
        // The view model is scoped to this activity, so the answer lands in the same
        // `DashboardViewModel` instance for as long as the activity lives.
        ViewModelProvider(this)[DashboardViewModel::class.java].setDashboardViewState(answer)
        return DashboardState.FutureOrderResult.Done
    }

    /**
     * Does nothing while no service is bound. It only asks the service to unsubscribe;
     * `updatesActive` is not touched here.
     */
    fun stopLocationUpdates() {
        logger.d { "FlowController: unsubscribeToLocationUpdates()" }
        locationService?.unsubscribeFromLocationUpdates()
    }

    /**
     * Rebuilds the dashboard from the server. With a job, the driver resumes it at a fresh
     * location and the service follows it. Without one, Home is shown. A network failure asks
     * again after the error dialog, and any other failure ends the job locally.
     */
    fun restoreDashboard(): Promise<DashboardState.RestoreResult> {
        val deliveryManager = AppProxy.instance.deliveryManager
        val location = locationService?.lastLocation
        val driverId = AppProxy.instance.preferences.driverId
        // No stored driver id means no fetch. A null job then leads to Home.
        val batchJob: Promise<BatchJob?> = if (driverId == null) {
            Promise.value(null)
        } else {
            // A fetched batch goes through `updateJob`. A failed fetch is handed to `restoreJob`,
            // whose result decides whether a job is still resumed.
            AppProxy.instance.buildApiManager().jobApi.getBatchDetails(driverId, location)
                .map { deliveryManager.updateJob(it) }
                .recover { error -> deliveryManager.restoreJob(error) }
        }
        return batchJob.thenMap { job ->
            if (job != null) {
                // A new location is requested rather than reusing the service's last fix.
                // `BatchStatusLambda` and `ResumeJob` both get that fresh location.
                val tracker = LocationTracker(LocationServices.getFusedLocationProviderClient(this)) { }
                Promise<Location> { resolver -> tracker.requestLocation(resolver) }
                    .map { currentLocation -> BatchStatusLambda(this, job)(currentLocation); DashboardState.RestoreResult.ResumeJob(job, currentLocation) }
            } else {
                Promise.value(DashboardState.RestoreResult.ShowDashboard(DashboardScreenContext(DashboardScreen.Home)))
            }
        }.recover { error ->
            if (error is TelvariaApiError.NetworkConnectionLost ||
                error is TelvariaApiError.NotConnectedToInternet ||
                error is TelvariaApiError.NetworkTimeout
            ) {
                // Retries after the error dialog settles, whatever button was pressed. Each retry
                // refetches from scratch, and the loop lasts as long as network errors keep
                // coming.
                showError("restoreDashboard", error).thenMap { restoreDashboard() }
            } else {
                // Any other error, including a failed location request, clears the local job
                // before Home is shown.
                completeJob()
                Promise.value(DashboardState.RestoreResult.ShowDashboard(DashboardScreenContext(DashboardScreen.Home)))
            }
        }
    }

    fun completeJob() {
        logger.i { "CompleteJob()" }
        AppProxy.instance.deliveryManager.clearJob()
        val sessionManager = AppProxy.instance.sessionManager
        // The active session is stopped and then dropped, so a later job starts a new one.
        sessionManager.activeSession?.stop()
        sessionManager.activeSession = null
        locationService?.let { service ->
            service.logger.i { "jobCompleted" }
            // `UserJobEnded` is set first, but `monitorUserStatus` below replaces it with
            // `MonitorUserStatus`. With a bound service, the last state is the status monitor.
            service.userState = ForegroundOnlyLocationService.ServiceState.UserJobEnded
        }
        // Location monitoring restarts only if it is not already active, and both monitors need a
        // bound service.
        monitorUserLocation()
        monitorUserStatus()
        AppProxy.instance.support.updateChatProperties(null, DriverStatus.ONLINE, null)
        // Resets the crash report user id that accepting an offer set.
        FirebaseCrashlytics.getInstance().setUserId("NONE")
    }

    fun goOnline(state: DashboardState, context: OnlineContext): Promise<DashboardState.GoOnlineResult> {
        showProgress()
        AppProxy.instance.authManager
        // Bridges the Firebase task into a promise. A sign-in failure rejects it and skips the
        // online call entirely.
        val (promise, resolver) = Promise.pending<Unit>()
        FirebaseAuth.getInstance().signInAnonymously()
            .addOnSuccessListener { resolver.fulfill(Unit) }
            .addOnFailureListener { resolver.reject(it) }
        // Reads the location after sign-in completes, so a fix that arrives during sign-in is
        // used.
        return promise.thenMap {
            val accountManager = AppProxy.instance.accountManager
            val location = locationService?.lastLocation ?: context.location
            // The order matters. The server must mark the driver online (its answer starts the
            // vehicle's Fleet Engine session; a forced-online answer first shows its notice), then configurations are fetched, then the job is restored, and only then do location updates start. A
            // failure at any step skips location updates.
            AppProxy.instance.buildApiManager().authApi.goOnline(accountManager.tag, location)
                .thenMap { response -> ForcedOnlineHandler(this)(response).map { response } }
                .thenMap { response -> FleetVehicleAssigner(this)(response) }
                .thenMap { AppProxy.instance.configuration.fetchConfigurations() }
                .thenMap { restoreDashboard() }
                .map { result ->
                    GoOnlineHandler(this)(Unit)
                    result
                }
                // The status monitor that going online starts gives way to the resumed job's stop status again.
                .map { result -> (result as? DashboardState.RestoreResult.ResumeJob)?.let { BatchStatusLambda(this, it.job)(it.location) }; result }
                .map { DashboardState.GoOnlineResult.Online(it) }
        }.recover { error ->
            if (error is TelvariaApiError.Response && error.statusCode == 417) {
                // A 417 response shows `DriverStatusDialog` with `NotEligible` and resolves
                // `Cancelled`. Other errors show the generic error and resolve `Failed`.
                val dialog = DriverStatusDialog()
                val bundle = Bundle()
                bundle.putParcelable("KEY_DIALOG_TYPE", DriverStatusDialog.DialogType.NotEligible)
                dialog.arguments = bundle
                showFragment(dialog).map { DashboardState.GoOnlineResult.Cancelled }
            } else {
                showError(state.toString(), error).map { DashboardState.GoOnlineResult.Failed }
            }
        }.ensure { hideProgress() }
    }

    fun monitorUserLocation() {
        logger.d { "monitorUserLocation" }
        val service = locationService ?: return
        service.logger.i { "startMonitoringLocation" }
        // Skips the request when updates are already active, so a changed location request does
        // not take effect until updates stop.
        if (!service.locationManager.updatesActive) {
            try {
                service.logger.i { "fusedLocationProviderClient request location updates" }
                val locationManager = service.locationManager
                // The flag is set before the request, so a `SecurityException` can reset it and
                // the next call tries again.
                locationManager.updatesActive = true
                // Callbacks are delivered on the main looper.
                locationManager.fusedLocationProviderClient.requestLocationUpdates(
                    locationManager.locationRequest,
                    locationManager.locationCallback,
                    Looper.getMainLooper(),
                )
            } catch (e: SecurityException) {
                service.locationManager.updatesActive = false
                service.logger.w { "Lost location permissions. Couldn't remove updates. $e" }
            }
        }
    }

    fun monitorUserStatus() {
        logger.d { "monitorUserStatus" }
        val service = locationService ?: return
        val driverId = currentDriverId()
        // Reads the `RefreshDriverStatus` value from the `MobileApplication` group. It defaults to
        // "10" when either entry is missing.
        val configValue = AppProxy.instance.configuration.configurations
            .firstOrNull { it.groupKey == "MobileApplication" }
            ?.configData
            ?.firstOrNull { it.configKey == "RefreshDriverStatus" }
            ?.configValue ?: "10"
        // The fallback applies only when parsing fails. For example, the default "10" becomes 10 ×
        // 1000 = 10,000 ms, while a value such as "abc" throws and keeps 60,000 ms.
        var rate = 60000L
        try {
            // The configured value is in seconds and the service receives milliseconds.
            rate = TimeUnit.MILLISECONDS.convert(configValue.toLong(), TimeUnit.SECONDS)
        } catch (e: Throwable) {
        }
        service.logger.i { "beginMonitoringUserStatus() for: $driverId at rate: $rate" }
        service.userState = ForegroundOnlyLocationService.ServiceState.MonitorUserStatus(driverId, rate)
    }

    fun onDeliveryComplete(state: DashboardState, context: Unit): Promise<DashboardState.CompleteDeliveryResult> {
        val deliveryManager = AppProxy.instance.deliveryManager
        showProgress()
        val location = locationService?.lastLocation
        // The job event's returned job replaces the local one, and `Completed` carries the updated
        // job.
        return recoverWithFallback(
            deliveryManager.sendJobEvent(EventName.DELIVERED, location, null)
                .map { deliveryManager.updateJob(it.job) }
                .map { DashboardState.CompleteDeliveryResult.Completed(it) },
            null,
        ) { DashboardState.CompleteDeliveryResult.Cancelled }
            .recover { error ->
                when (error as? TelvariaApiError) {
                    is TelvariaApiError.NetworkTimeout,
                    is TelvariaApiError.NetworkConnectionLost,
                    is TelvariaApiError.NotConnectedToInternet -> {
                        // Connectivity errors show `NoInternetDialog` and end `Cancelled`, without
                        // a retry option.
                        logger.recordScreen("No Internet", localClassName)
                        showFragment(NoInternetDialog()).map { DashboardState.CompleteDeliveryResult.Cancelled }
                    }

                    else -> {
                        // Other errors are turned into a title and message, shown with Retry and
                        // Cancel buttons.
                        val (title, message) = mapErrorToMessage(error, applicationContext, logger, state.toString())
                        showDialog(
                            title,
                            message,
                            getString(R.string.generic_retry),
                            getString(R.string.generic_cancel),
                        ).thenMap { result ->
                            if (result == DialogResult.Accepted) {
                                // Retry re-runs the whole step, which shows progress again and
                                // hides it in its own `ensure`.
                                onDeliveryComplete(state, context)
                            } else {
                                Promise.value(DashboardState.CompleteDeliveryResult.Cancelled)
                            }
                        }
                    }
                }
            }
            .ensure { hideProgress() }
    }

    fun arriveAtStop(
        deliveryManager: DeliveryManager,
        stopId: String,
        location: Location?,
        confirmed: Boolean,
    ): Promise<DashboardState.ArriveAtStopResult> {
        showProgress()
        // Only the confirmed retry sends the event's own name as the extra value. The first
        // attempt sends null.
        val extra = if (confirmed) EventName.ARRIVED_AT_STOP.event else null
        return recoverWithFallback(
            deliveryManager.sendStopEvent(EventName.ARRIVED_AT_STOP, stopId, location, extra)
                .map { DashboardState.ArriveAtStopResult.Arrived(location) },
            null,
        ) { DashboardState.ArriveAtStopResult.Cancelled }
            .recover { error ->
                if ((error as? TelvariaApiError) is TelvariaApiError.OutsideStopGeofence) {
                    // Shown when the server reports the driver outside the stop's geofence. It
                    // cannot be dismissed by tapping outside, so the driver must choose.
                    val dialog = ConfirmGeofenceDialog()
                    val bundle = Bundle()
                    bundle.putSerializable("KEY_EXTRA_GEOFENCE_TYPE", ConfirmGeofenceDialog.GeofenceConfirmationType.PICKUP)
                    dialog.arguments = bundle
                    dialog.isCancelable = false
                    showFragment(dialog).thenMap { result ->
                        if (result == DialogResult.Accepted) {
                            // Acceptance resends as confirmed. A second geofence rejection would
                            // show the dialog again, and any other answer resolves `Cancelled`.
                            arriveAtStop(deliveryManager, stopId, location, true)
                        } else {
                            Promise.value(DashboardState.ArriveAtStopResult.Cancelled)
                        }
                    }
                } else {
                    showError("arriveAtStop", error).map { DashboardState.ArriveAtStopResult.Failed }
                }
            }
            .ensure { hideProgress() }
    }

    fun onShowStoreDialog(state: DashboardState, context: StoreDialogContext): Promise<DashboardState.StoreDialogResult> {
        // The default name is used when no brand name is found for the status that needs one.
        var storeName = "The store"
        // The `when` chooses the dialog variant from the store status. The outdated-app and
        // canceled-order statuses share the closed-store variant without a name.
        val promise = when (context.status) {
            StoreStatus.RestaurantTooFar,
            StoreStatus.UnauthorizedDriver,
            StoreStatus.UnverifiedDriver -> {
                showFragment(StoreStatusDialog.newInstance(StoreStatusDialog.DialogType.Unavailable))
            }

            StoreStatus.ApplicationOutdated,
            StoreStatus.OrderCanceled -> {
                showFragment(StoreStatusDialog.newInstance(StoreStatusDialog.DialogType.StoreClosed(null)))
            }

            StoreStatus.DriversInBF -> {
                // Not-ready uses the first stop order's brand, not the order in the context.
                val brandName = AppProxy.instance.deliveryManager.currentJob
                    ?.stopOrders?.firstOrNull()?.merchant?.brandName
                if (brandName != null) {
                    storeName = brandName
                }
                showFragment(StoreStatusDialog.newInstance(StoreStatusDialog.DialogType.StoreNotReady(storeName)))
            }

            StoreStatus.AssignedToYou -> {
                // Assigned-to-you looks up the brand of the order the context names.
                val brandName = AppProxy.instance.deliveryManager.currentJob
                    ?.stopOrders?.firstOrNull { it.id == context.orderId }?.merchant?.brandName
                if (brandName != null) {
                    storeName = brandName
                }
                showFragment(StoreStatusDialog.newInstance(StoreStatusDialog.DialogType.StoreClosed(storeName)))
            }
        }
        // `Dismissed` carries the dialog's answer. `hideProgress` runs even though this step never
        // shows progress, which covers progress left by the step that routed here.
        return promise.thenMap { result -> Promise.value(DashboardState.StoreDialogResult.Dismissed(context, result)) }
            .recover { error ->
                showError(state.toString(), error).map { DashboardState.StoreDialogResult.Failed }
            }
            .ensure { hideProgress() }
    }

    fun onJobComplete(state: DashboardState, context: Unit): Promise<DashboardState.JobCompleteResult> {
        // The job is read before `completeJob` clears it. The fee, the rating function and `Done`
        // still see it afterwards.
        val currentJob = AppProxy.instance.deliveryManager.currentJob
        val jobFee = currentJob?.jobFee
        var hasClosedOrders = false
        if (currentJob != null) {
            // Collects the ids of orders whose `statusCode()` is 2. `hasClosedOrders` is true when
            // any task on any stop for one of those orders has `CLOSE_ORDER` status.
            val returnOrderIds = currentJob.orders.filter { it.statusCode() == 2 }.map { it.id }
            val tasks = currentJob.stops.map { it.tasks }.flatten()
            hasClosedOrders = tasks.any { returnOrderIds.contains(it.orderId) && it.status == OrderTaskStatus.CLOSE_ORDER }
        }
        completeJob()
        // The job complete screen gets the fee, which may be null, and the closed-order flag.
        return subflow(getFragment(JobCompleteFragment::class.java), JobCompleteContext(jobFee, hasClosedOrders))
            .map { result ->
                // The earnings report button resolves without a rating: the rating skipped, which opens the week's report.
                val step = DeliveryRatingFunction(currentJob)(result as? DeliveryRating ?: DeliveryRating.Skipped)
                // An `AuthToken` step from the rating function opens the earnings report with the
                // token as its context. Any other step ends with `Done`.
                if (step is FlowStep.AuthState.AuthToken) DashboardState.JobCompleteResult.ShowReport(step.token as EarningsReportContext)
                else DashboardState.JobCompleteResult.Done(currentJob)
            }
            .back { DashboardState.JobCompleteResult.Back }
            .cancel { DashboardState.JobCompleteResult.Back }
    }

    fun onDeliveryTaskFailedCustomerNotPresent(
        state: DashboardState,
        context: NotPresentContext,
    ): Promise<DashboardState.CustomerNotPresentResult> {
        val deliveryManager = AppProxy.instance.deliveryManager
        val location = locationService?.lastLocation
        showProgress()
        val stopId = context.stopId
        val taskId = context.taskId
        val orderId = context.orderId
        // The branch picks the event: closing or returning sends the "CustomerUnreachable" reason.
        // `Other` confirms the delivery instead of failing it.
        val promise = when (val option = context.option) {
            is NotPresentOption.CloseOrder -> {
                notPresentReason(option.reasonCode)
                deliveryManager.sendTaskEventWithReason(EventName.CLOSE_ORDER, stopId, taskId, orderId, location, "CustomerUnreachable").asVoid()
            }

            is NotPresentOption.BeginReturn -> {
                notPresentReason(option.reasonCode)
                deliveryManager.sendTaskEventWithReason(EventName.BEGIN_RETURN, stopId, taskId, orderId, location, "CustomerUnreachable").asVoid()
            }

            // Left at the door, the front desk or with someone else: delivered, with the photo the help saved as its proof.
            is NotPresentOption.Other -> deliveryManager.confirmDelivery(location, stopId, taskId, orderId).asVoid()
        }
        // All three options share one cancellation fallback and one error dialog, and `Done`
        // carries the location read above.
        return recoverWithFallback(
            promise.map { DashboardState.CustomerNotPresentResult.Done(context, location) },
            context.orderId,
        ) { DashboardState.CustomerNotPresentResult.Cancelled }
            .recover { error ->
                showError("onDeliveryTaskFailedCustomerNotPresent", error).map { DashboardState.CustomerNotPresentResult.Failed }
            }
            .ensure { hideProgress() }
    }

    fun onDeliveryTaskFailedCustomerRefused(
        state: DashboardState,
        context: RefusedContext,
    ): Promise<DashboardState.CustomerRefusedResult> {
        val deliveryManager = AppProxy.instance.deliveryManager
        val location = locationService?.lastLocation
        showProgress()
        val stopId = context.stopId
        val taskId = context.taskId
        val orderId = context.orderId
        val option = context.option
        // The refusal event is sent first. `handleRefusal` runs only after it succeeds, so the
        // chosen option is never applied to a task the server did not mark as refused.
        val promise = deliveryManager.sendTaskEvent(EventName.CUSTOMER_REFUSED, stopId, taskId, orderId, location)
        return recoverWithFallback(
            promise.thenMap { deliveryManager.handleRefusal(option, stopId, taskId, orderId, location) }.asVoid()
                .map { DashboardState.CustomerRefusedResult.Done(context, location) },
            context.orderId,
        ) { DashboardState.CustomerRefusedResult.Cancelled }
            .recover { error ->
                showError("onDeliveryTaskFailedCustomerRefused", error).map { DashboardState.CustomerRefusedResult.Failed }
            }
            .ensure { hideProgress() }
    }

    fun onDeliveryTaskFailedIdVerification(
        state: DashboardState,
        context: IdVerificationContext,
    ): Promise<DashboardState.IdVerificationResult> {
        val deliveryManager = AppProxy.instance.deliveryManager
        val location = locationService?.lastLocation
        showProgress()
        val stopId = context.stopId
        val taskId = context.taskId
        val orderId = context.orderId
        val promise = when (val option = context.option) {
            is IdVerificationOption.CloseOrder -> {
                verificationReason(option.reasonCode)
                // Same shape as the not-present case, with "RecipientUnverified" as the reason.
                deliveryManager.sendTaskEventWithReason(EventName.CLOSE_ORDER, stopId, taskId, orderId, location, "RecipientUnverified").asVoid()
            }

            is IdVerificationOption.BeginReturn -> {
                verificationReason(option.reasonCode)
                deliveryManager.sendTaskEventWithReason(EventName.BEGIN_RETURN, stopId, taskId, orderId, location, "RecipientUnverified").asVoid()
            }
        }
        return recoverWithFallback(
            promise.map { DashboardState.IdVerificationResult.Done(context, location) },
            context.orderId,
        ) { DashboardState.IdVerificationResult.Cancelled }
            .recover { error ->
                showError("onDeliveryTaskFailedIdVerification", error).map { DashboardState.IdVerificationResult.Failed }
            }
            .ensure { hideProgress() }
    }

    fun onShowEarningsReport(
        state: DashboardState,
        context: EarningsReportContext,
    ): Promise<DashboardState.EarningsReportResult> {
        // The report's outcome is not used. Finishing it gives `Done`, while back and cancel both
        // give `Back`.
        return subflow(getFragment(EarningsReportFragment::class.java), context)
            .map { DashboardState.EarningsReportResult.Done }
            .back { DashboardState.EarningsReportResult.Back }
            .cancel { DashboardState.EarningsReportResult.Back }
    }

    fun onShowEarnings(state: DashboardState, context: Unit): Promise<DashboardState.EarningsResult> {
        // The current week's range comes from `weekRange(0L)` and is computed before the subflow
        // starts.
        val (startOfWeek, endOfWeek) = LocalDate.now().weekRange(0L)
        // Every outcome of the earnings help, including back and cancel, leads to the same week's
        // report.
        return subflow(HelpEarningsFlowController::class.java, EarningsHelpInput.Start(Unit))
            .map { DashboardState.EarningsResult.ShowReport(startOfWeek, endOfWeek) }
            .back { DashboardState.EarningsResult.ShowReport(startOfWeek, endOfWeek) }
            .cancel { DashboardState.EarningsResult.ShowReport(startOfWeek, endOfWeek) }
    }

    fun onGoOnline(state: DashboardState, context: Retry<OnlineContext>): Promise<DashboardState.GoOnlineResult> {
        logger.d { "onGoOnline" }
        showProgress()
        AppProxy.instance.accountManager
        // A version check comes first. An available update shows the update dialog, and no update
        // goes on to the terms and online.
        return AppProxy.instance.buildApiManager().accountApi.checkAppVersion(1174).thenMap { info ->
            if (info.updateAvailable) {
                logger.recordEvent { DashboardAnalytics.UpdateAvailable }
                // The driver's answer decides (PromotionActionHandler): "Not now" leaves the driver
                // offline; "Update" opens the update's page, then the terms and online.
                val goOn = Action.Acknowledge.WithState(StateWrapper(DashboardDestination.Online))
                // The driver's answer goes through `PromotionActionHandler`. Its `Retry` reuses
                // this context's location and retry count.
                showUpdateDialog(info.forceUpdate, OpenAppUpdateAction(info, this), onDismissClicked = { })
                    .thenMap(PromotionActionHandler(this, goOn, Retry(DriverStatusContext(context.value.location), context.times)))
                    .map {
                        // The comparison is by identity, so only the same `goOn` instance counts
                        // as going online. Any other action resolves `Cancelled`.
                        if (it !== goOn) DashboardState.GoOnlineResult.Cancelled
                        else DashboardState.GoOnlineResult.Online(DashboardState.RestoreResult.ShowDashboard(DashboardScreenContext(DashboardScreen.Home)))
                    }
            } else {
                acceptTermsThenGoOnline(state, context.value)
            }
        }.recover { error ->
            val retry = if (context.times <= 0) null else Retry(context.value, context.times - 1)
            // Each failure decrements the count. For example, `times` = 2 allows checks at 2, 1
            // and 0, and only the failure at 0 is shown to the driver.
            if (retry != null) {
                // Retried failures and the final failure are recorded to Crashlytics as different
                // exception types.
                FirebaseCrashlytics.getInstance().recordException(CheckVersionUpdateRetryException(error))
                onGoOnline(state, retry)
            } else {
                FirebaseCrashlytics.getInstance().recordException(CheckVersionUpdateException(error))
                showError(state.toString(), error).map { DashboardState.GoOnlineResult.Failed }
            }
        }.ensure { hideProgress() }
    }

    fun onPickupTaskFailed(state: DashboardState, context: PickupFailedContext): Promise<DashboardState.PickupTaskFailedResult> {
        val deliveryManager = AppProxy.instance.deliveryManager
        val location = locationService?.lastLocation
        showProgress()
        val stopId = context.stopId
        val taskId = context.taskId
        val orderId = context.orderId
        val promise = when (val option = context.option) {
            is PickupFailureOption.RemoveOrder -> {
                val reasonCode = option.reasonCode
                // A reason code of 0 sends no reason. Any other code is translated by
                // `pickupReason`.
                deliveryManager.sendTaskEventWithReason(
                    EventName.DRIVER_REMOVED_ORDER, stopId, taskId, orderId, location,
                    if (reasonCode != 0) pickupReason(reasonCode) else null,
                ).asVoid()
            }

            // Not-ready is reported as its own event, with no reason.
            PickupFailureOption.NotReady ->
                deliveryManager.sendTaskEvent(EventName.PICKUP_NOT_READY, stopId, taskId, orderId, location).asVoid()
        }
        return recoverWithFallback(
            promise.map { DashboardState.PickupTaskFailedResult.Done(context, location) },
            context.orderId,
        ) { DashboardState.PickupTaskFailedResult.Cancelled }
            .recover { error -> showError("pickupTaskFailed", error).map { DashboardState.PickupTaskFailedResult.Failed } }
            .ensure { hideProgress() }
    }

    fun onReturnTaskFailed(state: DashboardState, context: ReturnFailedContext): Promise<DashboardState.ReturnTaskFailedResult> {
        val deliveryManager = AppProxy.instance.deliveryManager
        val location = locationService?.lastLocation
        showProgress()
        val stopId = context.stopId
        val taskId = context.taskId
        val orderId = context.orderId
        // Only the closed-store option exists. It reports the return as delivered with the
        // option's reason rather than as a failure.
        return when (context.option) {
            is ReturnFailureOption.StoreClosed -> {
                recoverWithFallback(
                    deliveryManager.sendTaskEventWithReason(
                        EventName.RETURN_DELIVERED, stopId, taskId, orderId, location,
                        ReturnFailureOption.StoreClosed.reason,
                    ).asVoid()
                        .map { DashboardState.ReturnTaskFailedResult.Done(context, location) },
                    context.orderId,
                ) { DashboardState.ReturnTaskFailedResult.Cancelled }
                    .recover { error -> showError("returnTaskFailed", error).map { DashboardState.ReturnTaskFailedResult.Failed } }
                    .ensure { hideProgress() }
            }
        }
    }

    fun onDeliveryProof(state: DashboardState, context: TaskContext): Promise<DashboardState.DeliveryProofResult> {
        val deliveryManager = AppProxy.instance.deliveryManager
        val location = locationService?.lastLocation
        showProgress()
        val stopId = context.stopId
        val taskId = context.taskId
        val orderId = context.orderId
        // A signature file saved for this order triggers an upload. Without one, the upload step
        // is already fulfilled.
        val absolutePath = deliveryManager.signatureFiles[orderId]?.absolutePath
        val upload = if (absolutePath == null) {
            Promise.value(Unit)
        } else {
            AppProxy.instance.buildApiManager().jobApi.deliveryProof(
                DeliveryProofImage(
                    deliveryManager.currentJob?.id ?: "",
                    orderId,
                    DeliveryProofType.Signature,
                    absolutePath,
                )
            ).thenMap { deliveryManager.confirmProofUpload(location, orderId, stopId, taskId) }.asVoid()
        }
        // The delivery confirmation is started alongside the upload, and `whenFulfilled` waits for
        // both. Any non-cancellation failure resolves `Pending` with no error dialog.
        return recoverWithFallback(
            whenFulfilled(upload, deliveryManager.confirmDelivery(location, stopId, taskId, orderId)).asVoid()
                .map { DashboardState.DeliveryProofResult.Done(context, location) },
            context.orderId,
        ) { DashboardState.DeliveryProofResult.Cancelled }
            .recover { Promise.value(DashboardState.DeliveryProofResult.Pending(context, location)) }
            .ensure { hideProgress() }
    }

    fun onReturnProof(state: DashboardState, context: TaskContext): Promise<DashboardState.ReturnProofResult> {
        val deliveryManager = AppProxy.instance.deliveryManager
        val location = locationService?.lastLocation
        showProgress()
        val stopId = context.stopId
        val taskId = context.taskId
        val orderId = context.orderId
        // The return signature and return photo are each uploaded only when a file exists for the
        // order. Each upload is followed by its own proof confirmation.
        val signaturePath = deliveryManager.returnSignatureFiles[orderId]?.absolutePath
        val signatureUpload = if (signaturePath == null) {
            Promise.value(Unit)
        } else {
            AppProxy.instance.buildApiManager().jobApi.deliveryProof(
                DeliveryProofImage(
                    deliveryManager.currentJob?.id ?: "",
                    orderId,
                    DeliveryProofType.ReturnSignature,
                    signaturePath,
                )
            ).thenMap { deliveryManager.confirmProofUpload(location, orderId, stopId, taskId) }.asVoid()
        }
        val photoPath = deliveryManager.returnPhotoFiles[orderId]?.absolutePath
        val photoUpload = if (photoPath == null) {
            Promise.value(Unit)
        } else {
            AppProxy.instance.buildApiManager().jobApi.deliveryProof(
                DeliveryProofImage(
                    deliveryManager.currentJob?.id ?: "",
                    orderId,
                    DeliveryProofType.ReturnPhoto,
                    photoPath,
                )
            ).thenMap { deliveryManager.confirmProofUpload(location, orderId, stopId, taskId) }.asVoid()
        }
        // Both uploads run side by side. The step is `Done` only when both succeed, and any other
        // failure leaves the proof `Pending`.
        return recoverWithFallback(
            whenFulfilled(signatureUpload, photoUpload).asVoid()
                .map { DashboardState.ReturnProofResult.Done(context, location) },
            context.orderId,
        ) { DashboardState.ReturnProofResult.Cancelled }
            .recover { Promise.value(DashboardState.ReturnProofResult.Pending(context, location)) }
            .ensure { hideProgress() }
    }

    /**
     * Tells the driver of an order or the job cancelled at the backend (the job's events) in CanceledJobDialog; its button
     * goes on as LocationFetchHandler says: an unbatched order refetches the job (the location updates go on), any other
     * reason completes it.
     */
    fun onDeliveryCanceled(context: DeliveryCanceledContext): Promise<DashboardState.DeliveryCanceledResult> {
        // Finds the brand of the canceled order. It is null when the order is not in the current
        // job.
        val partner = AppProxy.instance.deliveryManager.currentJob?.orders?.firstOrNull { it.id == context.orderId }?.merchant?.brandName
        // Retailer unbatching names the partner, while order and platform unbatching do not. Any
        // reason not listed shows the generic delivery cancel.
        val type = when (context.cancelType) {
            CancelReason.RETAILER_UNBATCHED -> CanceledJobDialog.CancelType.OrderUnbatched(partner)
            CancelReason.ORDER_UNBATCHED, CancelReason.TELVARIA_UNBATCHED -> CanceledJobDialog.CancelType.OrderUnbatched()
            // A whole job cancelled by its partner comes with no order id (0): the job's own order names the partner.
            CancelReason.RETAILER_CANCELLED -> CanceledJobDialog.CancelType.Order(partner ?: AppProxy.instance.deliveryManager.currentJob?.orders?.firstOrNull()?.merchant?.brandName ?: "")
            else -> CanceledJobDialog.CancelType.DeliveryCancel
        }
        // The dialog's answer goes to `LocationFetchHandler`. The step resolves `Done` whatever
        // that handler returns.
        return showFragment(CanceledJobDialog.Factory.newInstance(type))
            .thenMap { LocationFetchHandler(context, this)(it) }
            .map { result ->
                // An unbatched order's job goes on (LocationJobMapper's LocationChanged): the location updates that the handler
                // stopped start again, and the service follows the refetched job from the driver's location (BatchStatusLambda).
                val changed = ((result as? FlowStep.MergeState.MergeValue)?.value as? dashboard.DriverStateParcel)?.driverState as? DashboardDestination.LocationChanged
                val job = AppProxy.instance.deliveryManager.currentJob
                // Location and status following restart only when the handler reports a location
                // change and a job is still loaded.
                if (changed != null && job != null) {
                    subscribeToLocationUpdates()
                    monitorUserLocation()
                    BatchStatusLambda(this, job)(changed.location)
                }
                DashboardState.DeliveryCanceledResult.Done
            }
    }

    override fun hideProgress() {
        uiControl.hideProgress()
    }

    override fun showProgress() {
        uiControl.showProgress()
    }

    /**
     * The cast assumes `uiControl`'s error promise resolves with a `DialogResult`.
     */
    override fun showError(tag: String?, error: Throwable): Promise<DialogResult> {
        // The error dialog's promise carries the button the driver pressed.
        @Suppress("UNCHECKED_CAST")
        return uiControl.showError(tag, error) as Promise<DialogResult>
    }

    override fun showDialog(
        title: String,
        message: String,
        positive: String?,
        negative: String?,
        neutral: String?,
    ): Promise<DialogResult> {
        return uiControl.showDialog(title, message, positive, negative, neutral)
    }

    private fun bindTelvariaService() {
        logger.d { "bindTelvariaService" }
        // `BIND_AUTO_CREATE` creates the service if needed. The connection callbacks above fill
        // `locationService` once it is bound.
        bindService(
            Intent(this, ForegroundOnlyLocationService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
        // Set right after the call, so `onStop` unbinds whenever a bind was attempted.
        serviceBindRequested = true
    }

    private fun unbindTelvariaService() {
        logger.d { "unbindService" }
        unbindService(
            serviceConnection
        )
        // Both flags are reset so the next `onStart` binds again from a clean state.
        serviceBound = false
        serviceBindRequested = false
    }

    companion object {
        fun newIntent(context: SplashActivity): Intent {
            val intent = Intent(context, DashboardFlowController::class.java)
            // The start state travels in a bundle under "state", stored in the extra the flow
            // framework reads. `Start(null)` opens on Home.
            intent.putExtra(
                "com.elvivan.flowkit.Context",
                Bundle().put("state", DashboardState.Start(null)),
            )
            // The `clear_vm` extra is set to true for the flow framework to read.
            intent.putExtra("clear_vm", true)
            intent.flags = 603979776
            return intent
        }
    }

    /**
     * Reloads the dashboard flow: the driver's job is fetched again (Restore), and the dashboard
     * or the resumed job is shown.
     */
    fun refresh() {
        moveTo(DashboardState.Restore)
    }

    /** Leaves the current step for the dashboard's home screen. */
    fun returnToDashboard() {
        moveTo(DashboardState.Dashboard(DashboardScreenContext(DashboardScreen.Home)))
    }

    /** Ends the dashboard flow with success. */
    fun finishFlow() {
        moveTo(DashboardState.End(Result.Success(Unit)))
    }

    /** Sends the return task of the current job's active stop as delivered (the return step). */
    fun returnDelivered() {
        // Returns silently when there is no active stop or the stop has no `RETURN` task.
        val stop = AppProxy.instance.deliveryManager.currentJob?.activeStop ?: return
        val task = stop.tasks.firstOrNull { it.type == OrderTaskType.RETURN } ?: return
        moveTo(DashboardState.ReturnDelivered(TaskContext(stop.id, task.id, task.orderId)))
    }

    /**
     * The task the current job is at (the first task of its active stop); rejected with [error]
     * when there is none.
     */
    private fun activeTask(error: Throwable): Promise<TaskContext> {
        val stop = AppProxy.instance.deliveryManager.currentJob?.activeStop
        // Rejects with the given error when there is no job, no active stop or no task.
        val task = stop?.tasks?.firstOrNull() ?: return Promise(error)
        return Promise.value(TaskContext(stop.id, task.id, task.orderId))
    }

    /**
     * The older flow's recovery: [error] is shown under [tag], then the flow goes on with the task
     * the current job is at.
     */
    fun recoverWithFallback(tag: String, error: Throwable): Promise<TaskContext> =
        showError(tag, error).thenMap { activeTask(error) }

    /**
     * Starts the location updates again (the location service in the foreground, the fused
     * updates with [request]'s location request when it has one) and goes on with the task the
     * current job is at.
     */
    fun startLocationUpdates(request: UpdatesRequest): Promise<TaskContext> {
        // A new location request is set before subscribing. `monitorUserLocation` applies it only
        // if updates are not already active.
        request.locationRequest?.let { locationRequest -> locationService?.locationManager?.locationRequest = locationRequest }
        subscribeToLocationUpdates()
        monitorUserLocation()
        // Resolves with the active task, or rejects when the job has none.
        return activeTask(IllegalStateException("no active task"))
    }

    /** Goes online, once the navigation terms are accepted, at [instructions]' location, then on to [delivery]. */
    fun goOnline2(delivery: Delivery, instructions: MapInstructions): Promise<Delivery> =
        goOnline(DashboardState.GoOnline(Retry(instructions, 0)), instructions).map { delivery }

    /**
     * The promotions' way online: the navigation terms, then online at the driver's location
     * (the service's last fix, else the context's); goes on with [action].
     */
    fun acceptTermsThenGoOnline(action: Action, context: DriverStatusContext): Promise<Action> {
        // With no service fix and no context location, the promise is rejected before any terms
        // dialog or network call.
        val location = locationService?.lastLocation ?: context.location
            ?: return Promise(IllegalStateException("no location to go online from"))
        val online = OnlineContext(location)
        // The location is wrapped in a zero-retry context. The chosen action is returned once the
        // driver is online.
        return acceptTermsThenGoOnline(DashboardState.GoOnline(Retry(online, 0)), online).map { action }
    }

    /**
     * Asks the driver to try [step] again: a dismissal asks again, any other answer goes online
     * (ConditionalRetryHandler).
     */
    fun showRetryDialog(step: FlowStep, input: Unit): Promise<Any> =
        showDialog(
            getString(R.string.offers_stop_error_title),
            getString(R.string.dashboard_retry_message),
            getString(R.string.generic_retry),
            null,
            null,
        ).thenMap {
            // The dialog has only a Retry button, since the negative and neutral buttons are null.
            // `ConditionalRetryHandler` decides the next step from the answer.
            @Suppress("UNCHECKED_CAST")
            ConditionalRetryHandler(this, step, input)(it) as Promise<Any>
        }
}
