package dashboard

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.DataFlow
import app.core.DataState
import com.google.android.libraries.navigation.Navigator
import com.elvivan.logging.LoggerLevel
import com.elvivan.logging.asLoggerMessage
import com.elvivan.promisekt.catch
import com.elvivan.promisekt.map
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.geo.Geopoint
import com.telvaria.live.models.job.DeliveryOffer
import com.telvaria.live.models.job.FutureOrder
import com.telvaria.live.models.job.FutureOrderNotificationPayload
import com.telvaria.live.models.rewards.Reward
import kotlinx.coroutines.flow.MutableSharedFlow

class DashboardViewModel : ViewModel() {

    val logger by lazy(DashboardLoggerProvider)
    @JvmField
    val errorLiveData = MutableLiveData<Pair<Throwable, String>>()

    @JvmField
    var activeOffer: DeliveryOffer? = null

    @JvmField
    val offerStateLiveData =
        MutableLiveData<DeliveryOfferState>(DeliveryOfferState.CancelledState)

    /**
     * uiState holds the current state; after each copy it must be pushed into uiStateLiveData,
     * which starts from the same value.
     */
    @JvmField
    var uiState = FutureOrderConfirmationState(false, false, false, false, false, false, null)

    @JvmField
    val uiStateLiveData = MutableLiveData(uiState)

    val isMapReadyLiveData = MutableLiveData(false)

    @JvmField
    val routeStatusLiveData =
        MutableLiveData<Pair<RouteWaypoints, Navigator.RouteStatus>>()

    val dashboardViewStateLiveData = MutableLiveData<DashboardDestination>()

    val combinedLiveData = MediatorLiveData<Any>()

    val promotionsChannel = DataFlow<List<Reward>>()
    val futureOrdersChannel = DataFlow<List<FutureOrder>>()

    @JvmField
    val isLoadingLiveData = MutableLiveData(false)
    @JvmField
    val confirmationKeyLiveData = MutableLiveData<String?>(null)
    @JvmField
    val isPromotionsLoadingLiveData = MutableLiveData(false)
    val isFutureOrdersLoadingLiveData = MutableLiveData(false)
    val futureOrderNotificationLiveData = MutableLiveData<FutureOrderNotificationPayload?>(null)

    @JvmField
    val activeOfferLiveData = MutableLiveData<DeliveryOffer?>(null)

    /** Whether the stop card is shown expanded over the map. */
    @JvmField
    val stopCardVisible = MutableLiveData(false)

    val declineOfferReasons by lazy(DeclineOfferReasonsLoader)
    val declineFutureOrderReasons by lazy(DeclineFutureOrderReasonsLoader)

    /**
     * With replay = 1, a collector that subscribes late still receives the last event.
     */
    val eventFlow = MutableSharedFlow<Any>(replay = 1)

    @JvmField
    var lastLocation: Location? = null
    var pendingFutureOrdersFetch = false

    var promotionsRequested = false
    var futureOrdersRequested = false

    init {
        // recombine whenever map readiness or the view state changes
        combinedLiveData.addSource(isMapReadyLiveData) {
            combinedLiveData.value = combineViewState(isMapReadyLiveData, dashboardViewStateLiveData)
        }
        combinedLiveData.addSource(dashboardViewStateLiveData) {
            combinedLiveData.value = combineViewState(isMapReadyLiveData, dashboardViewStateLiveData)
        }

        // load initial data
        fetchPromotions()
    }

    fun combineViewState(
        isMapReadyLiveData: LiveData<Boolean>,
        viewStateLiveData: LiveData<DashboardDestination>,
    ): DashboardDestination {
        val isMapReady = isMapReadyLiveData.value
        // A view state that was never set counts as StartDashboard.
        val viewState = viewStateLiveData.value ?: DashboardDestination.StartDashboard

        val message = "combineLatestData: $isMapReady, $viewState"
        // The message is built every time but logged only when Info level is enabled.
        if (logger.logLevel <= LoggerLevel.Info) {
            logger.handler.log(LoggerLevel.Info, message.asLoggerMessage(), null, null, null, null, null)
        }

        // force reset views if map isn't ready
        return if (isMapReady == true) {
            viewState
        } else {
            if (logger.logLevel <= LoggerLevel.Info) {
                logger.handler.log(LoggerLevel.Info, "map not ready".asLoggerMessage(), null, null, null, null, null)
            }
            DashboardDestination.StartDashboard
        }
    }

    fun loadConfirmationKey() {
        val preferences = AppProxy.instance.preferences
        val jobId = preferences.getDeliveryInProgressJobId()
        confirmationKeyLiveData.value = jobId
        // Delivery in progress means a job id is stored; clearing that id clears this flag on the
        // next load.
        uiState = uiState.copy(isDeliveryInProgress = jobId != null)
        uiStateLiveData.value = uiState
    }

    /**
     * Only the offer screens and the confirmation are reset; isDeliveryInProgress and the other
     * flags keep their values.
     */
    fun clearOfferUi() {
        uiState = uiState.copy(
            showConfirmScreen = false,
            showConfirmedState = false,
            showExpiredState = false,
            confirmation = null
        )
        uiStateLiveData.value = uiState
    }

    fun fetchFutureOrders() {
        val location = lastLocation
        val geopoint = location?.let { Geopoint(it.latitude, it.longitude) }
        // Without a location, the fetch is deferred and onLocationUpdated starts it once a fix
        // arrives.
        if (geopoint == null) {
            pendingFutureOrdersFetch = true
            return
        }
        // Stops a second request while one is in flight; both the success and the failure path
        // clear this flag.
        if (futureOrdersRequested) return
        futureOrdersChannel.update(DataState.Initial)
        futureOrdersRequested = true
        val instance = AppProxy.instance
        val accountManager = instance.accountManager
        val buildApiManager = instance.buildApiManager()
        val jobApi = buildApiManager.jobApi
        jobApi.getFutureOrders(accountManager.tag, geopoint)
            .map { futureOrders ->
                futureOrdersRequested = false
                futureOrdersChannel.update(DataState.Success(futureOrders))
            }
            .catch { error ->
                futureOrdersRequested = false
                futureOrdersChannel.update(DataState.Failed(error))
            }
    }

    fun fetchPromotions() {
        // The same in-flight guard as for future orders; the init block calls this once per view
        // model.
        if (promotionsRequested) return
        promotionsChannel.update(DataState.Initial)
        promotionsRequested = true
        AppProxy.instance
            .buildApiManager().accountApi.getPromotions()
            .map { promotions ->
                promotionsRequested = false
                promotionsChannel.update(DataState.Success(promotions.orEmpty()))
            }
            .catch { error ->
                promotionsRequested = false
                promotionsChannel.update(DataState.Failed(error))
            }
    }

    fun setDashboardViewState(dashboardViewState: DashboardDestination) {
        // postValue may be called from any thread. The value is set later on the main thread, so
        // several quick calls can leave only the last one.
        dashboardViewStateLiveData.postValue(dashboardViewState)
    }

    fun setOfferState(offerState: DeliveryOfferState) {
        offerStateLiveData.postValue(offerState)
    }

    fun onLocationUpdated(newLocation: Location) {
        lastLocation = newLocation
        // Clear the flag first; with a location now stored, the fetch cannot defer again.
        if (pendingFutureOrdersFetch) {
            pendingFutureOrdersFetch = false
            fetchFutureOrders()
        }
    }

    /** Ends the blocking loading state, so the driver can use the dashboard again. */
    fun allowDashboardUserInteraction() {
        isLoadingLiveData.postValue(false)
    }

    /**
     * Shows the future-order banner again once the offer that covered it is gone: the state as it is now (a posted copy
     * would come after later changes, such as the offline dialog marked shown, and undo them).
     */
    fun rotateBanner() {
        uiStateLiveData.value = uiState
    }

    /** The expired dialog is shown once; the expired state and its spent confirmation are cleared after it, also the stored one. */
    fun onExpiredDialogShown() {
        uiState = uiState.copy(showExpiredState = false, confirmation = null)
        clearFutureOrderConfirmation()
        uiStateLiveData.postValue(uiState)
    }

    /** Drops the future order's confirmation, on screen and in the preferences. */
    fun resetFutureOrderState() {
        uiState = uiState.copy(showConfirmScreen = false, showConfirmedState = false, showExpiredState = false, confirmation = null)
        clearFutureOrderConfirmation()
        uiStateLiveData.postValue(uiState)
    }

    companion object {
        /**
         * Storing null removes the key. Any failure is ignored, so this never throws.
         */
        @JvmStatic
        fun clearFutureOrderConfirmation() {
            try {
                AppProxy.instance.preferences.preferences.edit()
                    .putString("KEY_FUTURE_ORDER_CONFIRMATION", null)
                    .apply()
            } catch (_: Exception) {
            }
        }
    }
}
