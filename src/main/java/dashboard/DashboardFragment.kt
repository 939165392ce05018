package dashboard

import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import account.DeliveryOfferReceiver
import account.FutureOrderConfirmationHandler
import account.FutureOrderNotificationHandler
import account.FutureOrderReceiverHolder
import account.DeliveryZoneLoader
import app.delivery.ui.CountdownLiveData
import androidx.core.os.BundleCompat
import app.futureorder.FutureDeliveryDetailsSheet
import app.delivery.ui.FutureOrderListener
import com.telvaria.live.models.job.FutureOrder
import app.delivery.ui.FutureOrderConfirmationListener
import app.delivery.ui.ReasonCheckedChangeListener
import app.dialogs.AlertPresenter
import app.dialogs.DialogResult
import app.dialogs.FutureOrderDialog
import app.batch.stop.StopResultReporter
import app.flow.PickupOption
import app.flow.ReasonState
import app.flow.ReasonStatus
import app.flow.RecipientVerification
import states.ReturnFailureOption
import com.elvivan.flowkit.android.FlowFragment
import com.elvivan.logging.Logger
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.catch
import com.elvivan.promisekt.done
import com.elvivan.promisekt.map
import com.elvivan.promisekt.thenMap
import app.delivery.offers.CameraUpdateFactory
import app.delivery.offers.MapController
import app.delivery.offers.GeoZoneTapListener
import app.delivery.offers.LocateMeVisibilityListener
import app.delivery.offers.OfferUpdater
import app.delivery.offers.SelectionClearListener
import app.map.route.RouteMapBuilder
import app.map.route.RoutePolylineProvider
import maps.model.CoordinateKey
import com.google.android.libraries.navigation.internal.nx.o_2
import maps.model.CircleOptions
import maps.model.MarkerKey
import maps.model.MarkerOptions
import maps.model.PolygonOptions
import maps.model.RemoteHandleWrapper
import com.google.android.libraries.navigation.ArrivalEvent
import com.google.android.libraries.navigation.NavigationApi
import com.google.android.libraries.navigation.Navigator
import com.google.android.libraries.navigation.SupportNavigationFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.utils.DateAndTimeUtils
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import dialogs.NoInternetDialog
import util.ComposeLambdas
import com.telvaria.live.models.batch.BatchJob
import com.telvaria.live.models.geo.GeoZone
import com.telvaria.live.models.job.DeliveryOffer
import com.telvaria.live.models.job.FutureOrderConfirmation
import com.telvaria.live.models.map.Location.Address
import com.telvaria.live.models.map.Location.LatLon
import com.telvaria.live.view.job.DeliveryZoneCard
import com.telvaria.live.view.job.OrderTaskDetailsView
import com.telvaria.live.view.job.StopOrderCard
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import maps.model.RemoteIdWrapper
import observers.FunctionObserver
import screens.DashboardScreen
import screens.DashboardScreenContext
import ui.binding.DashboardViewBinding
import java.time.format.DateTimeFormatter

/**
 * The dashboard screen of the dashboard flow: the driver's status sheet with the home content
 * (online switch, promotions, future orders), the offer, future-order and stop cards over the map,
 * and the launchers of the ID check, the location settings and the proof photos. It resolves with
 * the driver's job actions ([JobAction]) or a [DashboardResult].
 */
class DashboardFragment : FlowFragment<DashboardScreenContext, DashboardResult>(), StopResultReporter, Navigator.ArrivalListener {

    val logger = Logger("DashboardFragment")

    /** Records the delivery analytics events (age verification, offer timeouts). */
    val analyticsLogger = Logger("DashboardAnalytics")

    /** The screen's view model, shared with the hosting activity so the flow's screens see one state. */
    val viewModel: DashboardViewModel by lazy { ViewModelProvider(requireActivity()).get(DashboardViewModel::class.java) }

    lateinit var binding: DashboardViewBinding

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a")

    /**
     * Whether the driver is online: the Online and Offline view states, the location permission's answer and the resolved
     * location settings emit it; the status switch (driverOnlineFlow) and uiState.isOnline (DashboardObserverCoroutine) show it.
     */
    val onlineStatusFlow = MutableStateFlow(false)
    val driverOnlineFlow: StateFlow<Boolean> get() = onlineStatusFlow
    val permissionDeniedFlow: MutableStateFlow<Boolean> get() = onlineStatusFlow

    @JvmField
    var googleMap: MapController? = null

    /** The delivery zones, offers and hotspots around the driver on the map. */
    lateinit var zoneManager: DeliveryZoneLoader

    var navigator: Navigator? = null

    @JvmField
    var supportNavigationFragment: SupportNavigationFragment? = null

    /** Whether guidance to the active stop was asked for; reset with the navigation. */
    @JvmField
    var navigationRequested = false

    /** The route lines drawn for the shown offer. */
    @JvmField
    var mapOverlays: List<RemoteIdWrapper> = emptyList()

    /** The markers of the offers around the driver on the map, each with its offer. */
    @JvmField
    val offerMarkers: MutableMap<MarkerKey, DeliveryOffer> = mutableMapOf()

    /** The path of the photo being taken as proof; read back when the camera returns. */
    var currentPhotoPath: String? = null

    /** The order whose recipient is being ID-checked, while the check runs. */
    @JvmField
    var ixrerexDeliveryInfo: IxrerexDeliveryInfo? = null

    /** The countdown of the confirmation asked for a future order. */
    var offerCountdown: LiveData<Long>? = null

    /** The shown offer's countdown: it dismisses the offer when the time runs out. */
    var mapOfferCountdown: CountDownTimer? = null
        private set
    private var offerTicker: Runnable? = null
    private var offerShownSeconds = 0L

    /** The pushed offers (FirebaseReceiver's broadcast, or queued by SplashActivity from its notification) while the dashboard is shown. */
    private val offerReceiver = DeliveryOfferReceiver()

    /**
     * The push's future-order notifications and re-confirm requests (FirebaseReceiver's broadcast) while the dashboard is
     * shown; a request goes through the holder to [futureOrderConfirmationListener], a notification clears it there
     * (FutureOrderNotificationHandler) and loads the future orders again.
     */
    private val futureOrderReceiver = AppProxy.instance.locationManager.FutureOrderBroadcastReceiver().apply {
        onConfirmation = FutureOrderConfirmationHandler(AppProxy.instance.locationManager)
        onNotification = { payload ->
            FutureOrderNotificationHandler(AppProxy.instance.locationManager)(payload)
            viewModel.futureOrderNotificationLiveData.value = payload
            // The push's only such notification: the scheduled order's pickup is outside the driver's delivery area.
            showFutureOrderDialog(FutureOrderDialog.OrderDialogType.OutsideDeliveryArea)
        }
    }

    /** The cancel sheet's answer (and the re-confirm's rejection with a reason) goes on as the job action. */
    private val futureOrderCancelListener = object : FutureOrderListener {
        override fun onFutureOrderCreated(order: FutureOrder, message: String) {
            resolve(JobAction.FutureOrderCancelled(order, viewModel.lastLocation, message))
        }

        override fun onFutureOrderConfirmed(confirmation: FutureOrderConfirmation, message: String) {
            resolve(JobAction.FutureOrderConfirmationCancelled(confirmation, viewModel.lastLocation, message))
        }
    }

    /**
     * Puts a pushed re-confirm request into the ui state, whose observer (FutureOrderStateHandler) shows it: a new request
     * is asked, so an earlier one's confirmed banner gives way to it.
     */
    private val futureOrderConfirmationListener = object : FutureOrderReceiverHolder.FutureOrderListener {
        override fun onConfirmation(confirmation: FutureOrderConfirmation) {
            viewModel.uiState = viewModel.uiState.copy(showConfirmedState = false, confirmation = confirmation)
            viewModel.uiStateLiveData.value = viewModel.uiState
        }

        override fun onClear() = viewModel.clearOfferUi()
    }

    @JvmField
    val remainingTimeListener = DeliveryCallbacks(this, 0)

    /** Told of a future order's notification (FutureOrderNotifier): the future orders are loaded again. */
    val futureOrderListener = FutureOrderNotificationListener { viewModel.fetchFutureOrders() }

    /**
     * Holds an offer handed to the dashboard (the pushed offers; DeliveryOfferHandler: the remembered offer, on return to
     * Online) as the offer state, whose observer shows it and draws its route; a queued one (its push's "qdel") is offered
     * in the queued offer's dialog.
     */
    val offerListener = object : DeliveryOfferReceiver.OfferCallbacks {
        override fun onOffer(offer: DeliveryOffer) = viewModel.setOfferState(
            if (offer.batchSize != null) DeliveryOfferState.OfferCompleted(offer) else DeliveryOfferState.OfferHeld(offer))

        override fun onError(error: Throwable) {
            dismissDeliveryOffer(fullyShown = true)
        }
    }

    /**
     * The location service's state (its FOREGROUND_ONLY_LOCATION_BROADCAST) while the dashboard is shown: the driver taken
     * offline (IdleState) turns the status switch off (LocationUpdateFlowCoroutine), a location it reports while online
     * turns it on (ResumeCoroutine) and is the driver's last location (locate me and the map's resets centre on it).
     */
    private val locationStateReceiver = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: android.content.Context, intent: android.content.Intent) {
            val state = BundleCompat.getParcelable(intent.extras ?: return, "com.telvaria.app.mobile.prod.extra.LOCATION_VIEW_STATE",
                driver.LocationStatesView::class.java)
            if (state is driver.LocationStatesView.LocationReached) viewModel.onLocationUpdated(state.location)
            if (state is driver.LocationStatesView.LocationUpdate) viewModel.onLocationUpdated(state.location)
            viewLifecycleOwner.lifecycleScope.launch {
                if (state is driver.LocationStatesView.IdleState) locationUpdateFlowCoroutine() else if (state != null) resumeCoroutine()
            }
        }
    }

    /** The notifier's listener while the dashboard is shown. */
    private val notificationListener = DashboardNotificationListener(this)

    /** A cancellation or removal that the job's Firestore events bring goes on as the job action. */
    private val serverExceptionsCallback = account.EventsListener.Callback { reason, eventId, orderId ->
        resolve(JobAction.OrderCancelled(viewModel.lastLocation, reason, eventId, orderId)) }

    /** Held here, since the preferences keep their listeners only weakly. */
    private val preferenceChangeListener = PreferenceChangeListener(this)

    internal val ixrerexLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(IxrerexResultContract()) { DeliveryCallbacks(this, 2).onActivityResult(it) }

    val permissionLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { DeliveryCallbacks(this, 4).onActivityResult(it) }

    val photoResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        DeliveryCallbacks(this, 6).onActivityResult(it)
    }

    val returnPhotoResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        DeliveryCallbacks(this, 8).onActivityResult(it)
    }

    lateinit var driverStatusSheetBehavior: BottomSheetBehavior<ComposeView>
    lateinit var stopCardBottomSheetBehavior: BottomSheetBehavior<StopOrderCard>
    lateinit var stopCardDetailsBottomSheetBehaviour: BottomSheetBehavior<ConstraintLayout>
    lateinit var deliveryZoneSheetBehavior: BottomSheetBehavior<DeliveryZoneCard>
    lateinit var onBoardingSheetBehavior: BottomSheetBehavior<View>
    lateinit var guaranteedPromotionBottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var confirmFutureOfferBottomSheet: BottomSheetBehavior<View>
    lateinit var confirmFutureOrderBottomSheet: BottomSheetBehavior<View>

    val stopOrderCard: StopOrderCard get() = binding.stopOrderCard
    val deliveryZoneCard: DeliveryZoneCard get() = binding.deliveryZoneCard
    val orderTaskDetailsView: OrderTaskDetailsView get() = binding.orderTaskDetailsView
    val confirmFutureOrderCard get() = binding.confirmFutureOrderCard
    val revealBackground: View? get() = if (this::binding.isInitialized) binding.revealBackground else null
    val activityRoot: View? get() = activity?.window?.decorView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DashboardViewBinding.inflate(inflater, container, false)
        zoneManager = DeliveryZoneLoader(AppProxy.instance.accountManager.tag) { viewModel.lastLocation }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        driverStatusSheetBehavior = BottomSheetBehavior.from(binding.driverStatusContainer)
        stopCardBottomSheetBehavior = BottomSheetBehavior.from(binding.stopOrderCard)
        stopCardDetailsBottomSheetBehaviour = BottomSheetBehavior.from(binding.stopCardDetailsSheet)
        deliveryZoneSheetBehavior = BottomSheetBehavior.from(binding.deliveryZoneCard)
        onBoardingSheetBehavior = BottomSheetBehavior.from(binding.onBoardingCard)
        guaranteedPromotionBottomSheetBehavior = BottomSheetBehavior.from(binding.guaranteedDetailView)
        confirmFutureOfferBottomSheet = BottomSheetBehavior.from(binding.confirmFutureOfferCard)
        confirmFutureOrderBottomSheet = BottomSheetBehavior.from(binding.confirmFutureOrderCard)
        listOf(
            stopCardBottomSheetBehavior, stopCardDetailsBottomSheetBehaviour, deliveryZoneSheetBehavior,
            onBoardingSheetBehavior, guaranteedPromotionBottomSheetBehavior, confirmFutureOfferBottomSheet,
            confirmFutureOrderBottomSheet,
        ).forEach { it.state = BottomSheetBehavior.STATE_HIDDEN }
        BottomSheetBehavior.from(binding.cancelFutureOrderView).state = BottomSheetBehavior.STATE_HIDDEN
        BottomSheetBehavior.from(binding.rejectConfirmFutureOrderView).state = BottomSheetBehavior.STATE_HIDDEN
        // "Keep delivery" and the rejection leave the reject sheet COLLAPSED (RejectConfirmClickListener): it goes out of the
        // way, and the re-confirm is shown as it stands again (its confirm card while it is still to be answered).
        BottomSheetBehavior.from(binding.rejectConfirmFutureOrderView).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(sheet: View, state: Int) {
                if (state != BottomSheetBehavior.STATE_COLLAPSED) return
                BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_HIDDEN
                viewModel.rotateBanner()
            }

            override fun onSlide(sheet: View, offset: Float) {}
        })

        binding.driverStatusContainer.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        val content = DashboardContentLambda(this)
        binding.driverStatusContainer.setContent { content() }
        binding.deliveryOfferReasonsContainer.setContent { DriverStatusSheetContent(this) }
        val offerCardListener = DeliveryOfferCardListener(this)
        binding.deliveryOfferContainer.listener = offerCardListener
        binding.confirmFutureOfferCard.offerListener = offerCardListener
        // The re-confirm card's answer: confirmed as the action view's, or turned down with a reason in the reject sheet.
        binding.confirmFutureOrderCard.confirmationListener = object : FutureOrderConfirmationListener {
            override fun onConfirmed(confirmation: FutureOrderConfirmation) =
                FutureOrderSchedulerLambda(this@DashboardFragment, viewModel.uiState.copy(confirmation = confirmation))()

            override fun onRejected(confirmation: FutureOrderConfirmation) {
                hideConfirmFutureOrder()
                binding.rejectConfirmFutureOrderView.confirmation = confirmation
                BottomSheetBehavior.from(binding.rejectConfirmFutureOrderView).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        binding.locateMeButton.setOnClickListener(FragmentActionListener(this, 3))
        binding.navigationVoiceButton.setOnClickListener(FragmentActionListener(this, 6))
        // The button shows the stored voice setting (on while unset) that guidance starts with (DashboardStateObserver).
        if (!AppProxy.instance.preferences.sharedPreferences.getBoolean("KEY_NAVIGATION_AUDIO_GUIDANCE", true)) binding.navigationVoiceButton.setImageResource(R.drawable.ic_navigation_voice_guidance_off)
        binding.accountButton.setOnClickListener(FragmentActionListener(this, 0))
        binding.onBoardingCard.onClickListener = { resolve(JobAction.Idle) }
        setUpMap()
        binding.deliveryZoneCard.setOnCloseCardListener {
            deliveryZoneSheetBehavior.apply { isHideable = true }.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.guaranteedDetailView.setCloseDetailsClickListener {
            guaranteedPromotionBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        // The job card's and the task sheet's clicks go on as job actions; a task's details open in the sheet.
        val stopTaskActions = StopTaskActions(this)
        binding.stopOrderCard.setStopListener(stopTaskActions)
        binding.stopOrderCard.setDetailsClickListener(StopCardDetailsCallback(this))
        binding.orderTaskDetailsView.stopListener = stopTaskActions
        // The job card's route overview and hide buttons; the navigation footer shows the hidden card again, a tap on the
        // collapsed card reveals it; the dashboard's support button opens the support chat.
        binding.stopOrderCard.setNavigationOverviewClickListener(FragmentActionListener(this, 5))
        binding.stopOrderCard.setHideStopCardClickListener { stopCardBottomSheetBehavior.apply { isHideable = true }.state = BottomSheetBehavior.STATE_HIDDEN }
        binding.containerNavigationFooter.setOnClickListener(FragmentActionListener(this, 7))
        binding.stopOrderCard.collapsedContent.setOnClickListener(FragmentActionListener(this, 4))
        binding.supportButton.setOnClickListener(FragmentActionListener(this, 2))
        binding.orderTaskDetailsView.actionRequestListener = TaskDetailsActionListener(this)
        childFragmentManager.setFragmentResultListener(REQUEST_KEY, viewLifecycleOwner, DeliveryCallbacks(this, 0))
        // A future order's details sheet answers under its own class name (ResultBundles): "Remove me from this order".
        childFragmentManager.setFragmentResultListener(FutureDeliveryDetailsSheet::class.java.name, viewLifecycleOwner, DeliveryCallbacks(this, 0))
        binding.cancelFutureOrderView.listener = futureOrderCancelListener
        binding.rejectConfirmFutureOrderView.listener = futureOrderCancelListener
        // Both sheets list the scheduled offers' reasons; the one the driver checks is the sheet's reason.
        val reasons = viewModel.declineFutureOrderReasons
        listOf(binding.cancelFutureOrderView, binding.rejectConfirmFutureOrderView).forEachIndexed { kind, sheet ->
            val group = sheet.findViewById<RadioGroup>(R.id.radio_group)
            reasons.forEach { group.addView(RadioButton(requireContext()).apply { id = View.generateViewId(); text = it.title }) }
            group.setOnCheckedChangeListener(ReasonCheckedChangeListener(group, sheet, reasons, kind))
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner, DashboardStateObserver(this, 0))
        viewModel.combinedLiveData.observe(viewLifecycleOwner, DashboardStateObserver(this, 1))
        viewModel.routeStatusLiveData.observe(viewLifecycleOwner, DashboardStateObserver(this, 2))
        viewModel.offerStateLiveData.observe(viewLifecycleOwner, FunctionObserver(16, DriverStatusEventHandler(this)))
        // A declined offer (DeclineOfferLambda's NoneState) leaves no confirm card behind: this observer runs after the handler that
        // expands the card again, so its hide comes last (its sheet moves then, or after the same layout), also on a recreated view.
        viewModel.offerStateLiveData.observe(viewLifecycleOwner) { if (it == DeliveryOfferState.NoneState) { hideConfirmFutureOffer(); showDriverStatus() } }
        viewModel.activeOfferLiveData.observe(viewLifecycleOwner, FunctionObserver(14, DeliveryOfferHandler(this)))
        viewModel.futureOrderNotificationLiveData.observe(viewLifecycleOwner, FunctionObserver(15, FutureOrderNotifier(this)))
        viewModel.uiStateLiveData.observe(viewLifecycleOwner, FunctionObserver(17, FutureOrderStateHandler(this)))
        AppProxy.instance.preferences.sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
        viewLifecycleOwner.lifecycleScope.launch { DashboardObserverCoroutine() }
        showDriverStatus()
        AppProxy.instance.additionalOrderOfferManager.apply {
            listener = AdditionalOfferPresenter(this@DashboardFragment)
            start()
        }
        // A cancellation or removal that the job's Firestore events bring goes on as the job action.
        AppProxy.instance.serverExceptionsManager.callback = serverExceptionsCallback
        offerReceiver.register(requireContext(), offerListener)
        AppProxy.instance.locationManager.confirmationListener = futureOrderConfirmationListener
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(futureOrderReceiver,
            IntentFilter("com.telvaria.app.mobile.prod.action.ACTION_FUTURE_ORDER_NOTIFICATION_BROADCAST"))
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(locationStateReceiver,
            IntentFilter("com.telvaria.app.mobile.prod.action.FOREGROUND_ONLY_LOCATION_BROADCAST"))
        AppProxy.instance.notifications.listener = notificationListener
        // The payload that SplashActivity queued from its notification goes to the receiver like a broadcast one.
        synchronized(FutureOrderReceiverHolder.payloadLock) { FutureOrderReceiverHolder.pendingPayload }?.let { futureOrderReceiver.onNotification?.invoke(it) }
        // So does a re-confirm request that FirebaseReceiver kept while no dashboard was shown, until it is answered.
        AppProxy.instance.preferences.sharedPreferences.getString("KEY_FUTURE_ORDER_CONFIRMATION", null)
            ?.let { AppProxy.instance.moshi.a(FutureOrderConfirmation::class.java).adapter.fromJson(it) }?.let { futureOrderReceiver.onConfirmation?.invoke(it) }
    }

    override fun onInputAttached(input: DashboardScreenContext) {
        logger.d { "dashboard shown: ${input.screen}" }
        if (input.screen == DashboardScreen.Home) {
            reload()
            // A driver who finished setting up meanwhile (the account flow) has no onboarding card any more.
            if (!AppProxy.instance.accountManager.needsOnboarding() && onBoardingSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) hideOnboarding()
            // Without the location it is asked for once: a refusal, remembered, resolves Departure, which comes back Home.
            if (hasLocationPermission()) checkLocationAndStart()
            else if (!AppProxy.instance.preferences.sharedPreferences.getBoolean("KEY_LOCATION_PERMISSION_DENIED", false)) requestLocationPermission()
            // goOnline starts the location service in the foreground and goOffline stops it: the status switch shows which.
            val online = (activity as? DashboardFlowController)?.locationService?.isForegroundStarted == true
            // Set at once: a job in progress posts Assigned next, and of two posted values only the last is kept.
            if (online) viewModel.dashboardViewStateLiveData.value = DashboardDestination.Online
            else if (viewModel.dashboardViewStateLiveData.value != DashboardDestination.Offline) viewModel.setDashboardViewState(DashboardDestination.Offline)
            // A job in progress (the one restored) is shown with guidance to its active stop; a job that ended meanwhile
            // (cancelled, given back) takes its card and its way with it, as going offline does.
            if (AppProxy.instance.deliveryManager.currentJob != null) {
                viewModel.setDashboardViewState(DashboardDestination.Assigned(viewModel.lastLocation))
            } else {
                resetNavigation()
                if (stopCardBottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) resetUI()
                // Back after a decline (NoneState), for which DashboardStateObserver collapses the status sheet, the sheet shows as after any answer.
                else if (viewModel.offerStateLiveData.value == DeliveryOfferState.NoneState) showDriverStatus()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppProxy.instance.additionalOrderOfferManager.stopListening()
        AppProxy.instance.preferences.sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        stopOfferTimers()
        cancelMapOfferCountdown()
        mainHandler.removeCallbacksAndMessages(null)
        networkCallback?.let { requireContext().getSystemService(ConnectivityManager::class.java).unregisterNetworkCallback(it) }
        networkCallback = null
        zoneManager.zoneTimer?.cancel()
        zoneManager.zoneTimer = null
        zoneManager.active = false
        zoneManager.removeAllZones()
        navigator?.removeArrivalListener(this)
        navigator?.removeRemainingTimeOrDistanceChangedListener(remainingTimeListener)
        offerReceiver.unregister(requireContext())
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(futureOrderReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(locationStateReceiver)
        AppProxy.instance.notifications.let { if (it.listener === notificationListener) it.listener = null }
        AppProxy.instance.serverExceptionsManager.let { if (it.callback === serverExceptionsCallback) it.callback = null }
        AppProxy.instance.locationManager.confirmationListener = null
    }

    /** Counts the seconds that the current offer has been shown, until stopOfferTimers. */
    fun startOfferTimers() {
        stopOfferTimers()
        val ticker = object : Runnable {
            override fun run() {
                offerShownSeconds++
                mainHandler.postDelayed(this, 1000L)
            }
        }
        offerShownSeconds = 0L
        offerTicker = ticker
        mainHandler.postDelayed(ticker, 1000L)
    }

    fun stopOfferTimers() {
        offerTicker?.let { mainHandler.removeCallbacks(it) }
        offerTicker = null
    }

    fun cancelMapOfferCountdown() {
        mapOfferCountdown?.cancel()
        mapOfferCountdown = null
    }

    fun cancelOfferCountdown() {
        (offerCountdown as? CountdownLiveData)?.timer?.cancel()
        offerCountdown?.removeObservers(viewLifecycleOwner)
        offerCountdown = null
    }

    /**
     * Shows the offer in its card for [seconds]; when the time runs out the offer is dismissed.
     * [expanded] opens the card fully; [fullyShown] keeps the status sheet collapsed behind it.
     */
    fun showDeliveryOffer(offer: DeliveryOffer, seconds: Long, expanded: Boolean, fullyShown: Boolean) {
        viewModel.activeOffer = offer
        binding.deliveryOfferContainer.offerView.also { view ->
            view.offer = offer
            view.dismissed = false
            view.binding.tvPayout.text = offer.guaranteeAmount
            view.binding.tvAddress.text = offer.pickupAddress
            view.binding.tvBrands.text = offer.brands.joinToString()
            view.binding.tvDeadline.text = getString(R.string.future_order_details_deliver_by_time,
                DateAndTimeUtils.parseIsoTimeToLocalTimeFormatted(offer.deliverTime, DateAndTimeUtils.hourMinutesFormatter))
            view.updateCountdown(seconds)
            // The last offer's time rows go; this offer's come with its route (bindStopDetails).
            view.binding.tvDistance.visibility = View.GONE
            view.binding.tvDeliveryDuration.visibility = View.GONE
        }
        binding.deliveryOfferContainer.visibility = View.VISIBLE
        binding.dividerView.visibility = if (expanded) View.VISIBLE else View.GONE
        if (fullyShown) {
            driverStatusSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        cancelMapOfferCountdown()
        mapOfferCountdown = object : CountDownTimer(seconds * 1000L, 1000L) {
            // A future offer's tick counts down on its card and on the confirm-future-offer card.
            override fun onTick(millisUntilFinished: Long) {
                if (offer.isFutureOrder) GuaranteeAmountTicker(this@DashboardFragment, offer)(millisUntilFinished / 1000L)
                else binding.deliveryOfferContainer.offerView.updateCountdown(millisUntilFinished / 1000L)
            }

            // Left to time out, the offer ends as the idle state (DeliveryOfferTimeout), which dismisses it.
            override fun onFinish() {
                viewModel.setOfferState(DeliveryOfferState.IdleState)
            }
        }.start()
        startOfferTimers()
    }

    fun showDeliveryOfferIfNeeded(state: DeliveryOfferState) {
        when (state) {
            is DeliveryOfferState.OfferHeld -> SheetExpandLambda(this, state)(Unit)
            is DeliveryOfferState.OfferWithTimestamp -> SheetCollapseLambda(this, state)(Unit)
            else -> Unit
        }
    }

    /** Shows an offer that carries its own remaining time; other offer states are left alone. */
    fun showTimedDeliveryOfferIfNeeded(state: DeliveryOfferState) {
        if (state is DeliveryOfferState.OfferWithTimestamp && state.timestamp > 0) {
            SheetCollapseLambda(this, state)(Unit)
        }
    }

    /**
     * Hides the offer card; with [fullyShown] the status sheet comes back half open. The promise
     * settles once the card is hidden.
     */
    fun dismissDeliveryOffer(fullyShown: Boolean): Promise<Unit> {
        cancelMapOfferCountdown()
        stopOfferTimers()
        viewModel.activeOffer = null
        binding.deliveryOfferContainer.visibility = View.GONE
        // The card drops the offer's stops and times, as DeliveryOfferView.dismiss does: the next offer's come with its route.
        binding.deliveryOfferContainer.offerView.bindStopDetails(0.0, 0.0, 0.0, 0.0, emptyList())
        binding.dividerView.visibility = View.GONE
        clearOfferMarkers()
        if (fullyShown) {
            showDriverStatus()
        }
        return Promise.value(Unit)
    }

    fun showDriverStatus() {
        binding.driverStatusContainer.visibility = View.VISIBLE
        binding.deliveryOfferReasonsContainer.visibility = View.GONE
        driverStatusSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    fun hideConfirmFutureOffer() {
        confirmFutureOfferBottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun hideConfirmFutureOrder() {
        confirmFutureOrderBottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
        binding.confirmFutureOrderBanner.visibility = View.GONE
    }

    fun hideRejectConfirm() {
        binding.confirmFutureOrderActionView.visibility = View.GONE
        BottomSheetBehavior.from(binding.rejectConfirmFutureOrderView).state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun expandDeliveryZone() {
        deliveryZoneSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun showStopOrderCard() {
        // The card shows only with a job to show.
        if (AppProxy.instance.deliveryManager.currentJob == null) return
        binding.stopOrderCard.visibility = View.VISIBLE
        stopCardBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun setStopCardExpanded(expanded: Boolean) {
        stopCardBottomSheetBehavior.state =
            if (expanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
    }

    /** While navigating the stop card peeks lower, so the guidance footer stays visible. */
    fun setStopCardPeekHeight(navigating: Boolean) {
        stopCardBottomSheetBehavior.peekHeight = dp(if (navigating) STOP_CARD_PEEK_NAVIGATING else STOP_CARD_PEEK)
    }

    fun setOverlayVisibility(visible: Boolean) {
        binding.revealBackground.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showLoading() {
        viewModel.isLoadingLiveData.value = true
    }

    /** Shows the error through the hosting flow's alert presenter. */
    fun showErrorDialog(error: Throwable, reason: String?): Promise<DialogResult> {
        val presenter = activity as? AlertPresenter ?: return Promise.value(DialogResult.Dismissed)
        return presenter.showError(reason, error).map { it as? DialogResult ?: DialogResult.Dismissed }
    }

    fun showFutureOrderDialog(type: FutureOrderDialog.OrderDialogType) {
        val dialog = FutureOrderDialog()
        dialog.arguments = Bundle().apply { putParcelable("KEY_DIALOG_TYPE", type) }
        dialog.show(childFragmentManager, FutureOrderDialog::class.java.name)
    }

    fun clearOfferMarkers() {
        offerMarkers.keys.forEach { it.remove() }
        offerMarkers.clear()
    }

    /**
     * Leaves room under the map for the offer sheet, whose heights are given in dp, and draws the offer's route from the
     * driver (or its pickup) to its drop-off on the map; the route's stops and times go to the offer card.
     */
    fun showOfferRoute(offer: DeliveryOffer, dividerHeight: Float, containerHeight: Float) {
        logger.d { "showOfferRoute ${offer.jobId}" }
        val sheetHeight = dp((dividerHeight + containerHeight).toInt())
        googleMap?.delegate?.setPadding(0, 0, 0, sheetHeight)
        val map = googleMap ?: return
        val origin = viewModel.lastLocation?.let { LatLon(it.latitude, it.longitude) } ?: Address(offer.pickupAddress)
        AppProxy.instance.buildApiManager().mapsApi.getDirections(offer.jobId.orEmpty(), origin, Address(offer.deliveryAddress))
            .map({ mainHandler.post(it) }, RouteMapBuilder(viewModel.offerStateLiveData, map, false, sheetHeight, RoutePolylineProvider))
            .done(DriverOfferUpdateHandler(this))
            .catch { error -> mainHandler.post { DeliveryOfferErrorHandler(this, offer)(error) } }
    }

    fun applyMapPadding(navigating: Boolean) {
        googleMap?.delegate?.setPadding(0, 0, 0, if (navigating) dp(NAVIGATION_FOOTER_HEIGHT) else 0)
    }

    fun centerOnLocation(location: Location?) {
        if (location == null) return
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(CoordinateKey(location.latitude, location.longitude), DEFAULT_ZOOM))
    }

    fun resetMapToInitialState() {
        clearOfferMarkers()
        mapOverlays = emptyList()
        googleMap?.clear()
        applyMapPadding(false)
    }

    /** Resets the map and centres it on the driver's last location. */
    fun resetMapToInitialState2() {
        resetMapToInitialState()
        centerOnLocation(viewModel.lastLocation)
    }

    fun resetNavigation() {
        navigationRequested = false
        // A new dashboard (after the rating screen, say) takes the application's one navigator, which may still guide to the last job.
        initNavigator()
        navigator?.clearDestinations()
        binding.containerNavigationFooter.visibility = View.GONE
    }

    /**
     * Routes to the job's stops: with Fleet Engine on, the vehicle's session starts first with the driver's fleet
     * token; the navigator's answer goes to the route observer, which starts guidance (DestinationResultListener).
     */
    fun startNavigation(waypoints: RouteWaypoints) {
        if (waypoints.waypoints.isEmpty()) return
        navigationRequested = true
        val routeToken = AppProxy.instance.deliveryManager.currentJob?.routeToken
        val session = if (AppProxy.instance.configuration.isFleetEngineEnabled()) {
            AppProxy.instance.fetchFleetEngineToken().thenMap(FleetTokenHandler(this))
        } else {
            Promise.value(Unit)
        }
        session.map {
            mainHandler.post {
                initNavigator()
                navigator?.let { SetNavigationDestination(routeToken, waypoints.waypoints, this, waypoints)(it) }
            }
        }
    }

    /** Takes the navigator, once the navigation terms are accepted. */
    fun initNavigator() {
        if (navigator != null) return
        NavigationApi.getNavigator(requireActivity().application, object : NavigationApi.NavigatorListener {
            override fun onNavigatorReady(navigator: Navigator) {
                this@DashboardFragment.navigator = navigator
            }

            override fun onError(errorCode: Int) {
                logger.w { "no navigator: $errorCode" }
            }
        })
    }

    /** Watches the connection while the dashboard is shown: when it is lost, the no-internet dialog is shown. */
    fun startNetworkMonitoring() {
        if (networkCallback != null) return
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onLost(network: Network) {
                mainHandler.post { if (isAdded) NoInternetDialog().show(childFragmentManager, NoInternetDialog::class.java.name) }
            }
        }
        requireContext().getSystemService(ConnectivityManager::class.java).registerDefaultNetworkCallback(callback)
        networkCallback = callback
    }

    /** Reveals the onboarding card, for a driver whose profile is not complete yet. */
    fun startOnboarding() {
        mainHandler.post(SheetRevealRunnable(this, 4))
    }

    /** Hides the onboarding card, moved back below (HideOnBoardingCard) where the next reveal starts from. */
    fun hideOnboarding() {
        onBoardingSheetBehavior.isHideable = true
        onBoardingSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        HideOnBoardingCard(binding.onBoardingCard)()
    }

    /** Once the stop card is laid out, the map leaves room under it. */
    fun scheduleMapRefresh() {
        stopOrderCard.post { googleMap?.delegate?.setPadding(0, 0, 0, stopOrderCard.height) }
    }

    /** Guidance reached the job's next stop: the driver has arrived there. */
    override fun onArrival(arrivalEvent: ArrivalEvent) {
        val stop = AppProxy.instance.deliveryManager.currentJob?.activeStop ?: return
        resolve(JobAction.StopArrival(stop.id, viewModel.lastLocation))
    }

    /** Clears the dashboard back to the driver status sheet. */
    fun resetUI() {
        dismissDeliveryOffer(fullyShown = false)
        hideConfirmFutureOffer()
        hideConfirmFutureOrder()
        hideRejectConfirm()
        stopCardBottomSheetBehavior.apply { isHideable = true }.state = BottomSheetBehavior.STATE_HIDDEN
        stopCardDetailsBottomSheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN
        resetMapToInitialState()
        showDriverStatus()
    }

    /** Reloads the dashboard: the driver's promotions and future orders. */
    fun reload() {
        viewModel.fetchPromotions()
        viewModel.fetchFutureOrders()
    }

    /** Asks the fused location provider for the current location and keeps it in the view model. */
    fun requestLocationUpdates() {
        if (!hasLocationPermission()) {
            requestLocationPermission()
            return
        }
        com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(requireContext())
            .lastLocation
            .addOnSuccessListener { location -> if (location != null) viewModel.onLocationUpdated(location) }
            .addOnFailureListener(DeliveryCallbacks(this, 4))
    }

    /** True when the location permission is held, and the location is asked for; otherwise the permission is asked for and false returned. */
    fun requestLocationUpdatesPermission(): Boolean {
        if (hasLocationPermission()) return true.also { requestLocationUpdates() }
        requestLocationPermission()
        return false
    }

    /** The answer to the location permission that requestLocationPermission asked for. */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            saveLocationDenied(!granted)
            LocationPermissionHandler(this)(granted)
        }
    }

    /** The notification permission is asked for from Android 13 on. */
    fun ensureNotificationPermission() {
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            requestPermissions(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), NOTIFICATION_PERMISSION_REQUEST)
        }
    }

    /** Checks the location settings; a resolvable failure is resolved through permissionLauncher. */
    fun checkLocationAndStart() {
        val request = com.google.android.gms.location.LocationSettingsRequest.Builder()
            .addLocationRequest(com.google.android.gms.location.LocationRequest.Builder(LOCATION_INTERVAL_MILLIS).build())
            .build()
        com.google.android.gms.location.LocationServices.getSettingsClient(requireContext())
            .checkLocationSettings(request)
            // The answer may come after the flow has left the dashboard.
            .addOnSuccessListener { if (isAdded) requestLocationUpdates() }
            .addOnFailureListener(DeliveryCallbacks(this, 4))
    }

    /** The location settings are resolved: publishes the driver as online (LocationSettingsCoroutine). */
    suspend fun pollLocationSettings() = LocationSettingsCoroutine(this)(lifecycleScope)

    /** Starts the ID check of the recipient: the check's token is fetched, then its activity is launched. */
    fun startIxrerexVerification(info: IxrerexDeliveryInfo) {
        ixrerexDeliveryInfo = info
        AppProxy.instance.buildApiManager().jobApi.getIxrerexAccessToken(info.deliveryId, info.orderId)
            .map { token ->
                if (token != null) {
                    lifecycleScope.launch { LaunchIxrerexCoroutine(this@DashboardFragment, token)(this) }
                }
            }
    }

    /** The driver's choice at a stop's order: the recipient could not be verified. */
    fun onStopOrderAction(stopId: String, taskId: String, orderId: String, verification: RecipientVerification) {
        ixrerexDeliveryInfo = null
        resolve(JobAction.TaskOptionSet(stopId, taskId, orderId, verification))
    }

    /** A dialog shown by this screen posted its result under [REQUEST_KEY]. */
    fun handleFragmentResult(requestKey: String, bundle: Bundle) {
        logger.d { "fragment result $requestKey" }
        if (bundle.getBoolean(KEY_RELOAD, false)) {
            reload()
        }
        // An accepted future order the driver asks to be removed from: confirmed on the cancel sheet.
        BundleCompat.getParcelable(bundle, "cancel_order", FutureOrder::class.java)?.let { order ->
            binding.cancelFutureOrderView.order = order
            BottomSheetBehavior.from(binding.cancelFutureOrderView).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun showPhotoAction(unit: Any?) {
        ShowPhotoAction(this)(Unit)
    }

    fun showPhotoPreviewAction(unit: Any?) {
        ShowPhotoPreviewAction(this)(Unit)
    }

    /** Shows the stop's details for the job now in progress. */
    fun updateStopNavigationInfo(job: BatchJob) {
        binding.stopOrderCard.bind(job)
        binding.orderTaskDetailsView.bind(job)
    }

    // What the driver chose in a stop task's help dialog (StopTaskHelpFragment) goes on as a job action.
    override fun reportBatchStop(stopId: String, taskId: String, orderId: String, status: ReasonStatus) =
        resolve(JobAction.TaskOptionPicked(stopId, taskId, orderId, status))

    override fun reportStopKind(stopId: String, taskId: String, orderId: String, verification: RecipientVerification) =
        resolve(JobAction.TaskOptionSet(stopId, taskId, orderId, verification))

    override fun reportStopState(stopId: String, taskId: String, orderId: String, option: PickupOption) =
        resolve(JobAction.TaskOptionSelected(stopId, taskId, orderId, option))

    override fun reportStopSkipped(stopId: String, taskId: String, orderId: String, reason: ReturnFailureOption.StoreClosed) =
        resolve(JobAction.TaskOptionConfirmed(stopId, taskId, orderId, reason))

    override fun reportStopSignature(stopId: String, taskId: String, orderId: String, state: ReasonState) =
        resolve(JobAction.TaskOptionChosen(stopId, taskId, orderId, state))

    /** The circles of the hotspots around the driver on the map. */
    private val hotspotCircles = mutableListOf<RemoteIdWrapper>()

    /**
     * Places the navigation fragment in the map container; once its map is ready, the map's zone, map and marker taps
     * and camera moves go to the dashboard, and the view state passes through (combinedLiveData).
     */
    private fun setUpMap() {
        viewModel.isMapReadyLiveData.value = false
        val navigationFragment = SupportNavigationFragment()
        childFragmentManager.beginTransaction().replace(binding.mapContainer.id, navigationFragment).commit()
        supportNavigationFragment = navigationFragment
        zoneManager.listener = zoneListener
        navigationFragment.getMapAsync { map ->
            val callbacks = DeliveryCallbacks(this, 0)
            map.delegate.setOnPolygonClickListener(GeoZoneTapListener(callbacks))
            map.delegate.setOnMapClickListener(SelectionClearListener(callbacks))
            map.delegate.setOnCameraMoveStartedListener(LocateMeVisibilityListener(callbacks))
            map.delegate.setOnMarkerClickListener(OfferUpdater(callbacks))
            googleMap = map
            mapPropertiesCoroutine()
            viewModel.isMapReadyLiveData.value = true
        }
    }

    /** Draws what zoneManager loads: the zones (a tapped one selected, with its card), the offers and the hotspots. */
    private val zoneListener = object : DeliveryZoneLoader.ZoneListener {
        override fun onZonesChanged(zones: List<GeoZone>, overlays: LinkedHashMap<String, RemoteHandleWrapper>) = onMap { map ->
            zones.forEach { zone ->
                val overlay = overlays.getOrPut(zone.zoneName) {
                    map.addPolygon(PolygonOptions().apply {
                        zone.geopath.forEach { points.add(CoordinateKey(it.latitude, it.longitude)) }
                        strokeWidth = zone.strokeWidth.toFloat()
                        clickable = true
                    }).also { it.remote.a(o_2(zone.zoneName)) }
                }
                styleZone(zone, overlay, selected = overlay == zoneManager.overlay)
            }
        }

        override fun onZonesCleared() = Unit

        override fun onZoneUpdated(zone: GeoZone, zoneOverlay: RemoteHandleWrapper, zoneOverlays: LinkedHashMap<String, RemoteHandleWrapper>, currentLocation: Boolean) = onMap {
            styleZone(zone, zoneOverlay, selected = false)
            if (!currentLocation) deliveryZoneSheetBehavior.apply { isHideable = true }.state = BottomSheetBehavior.STATE_HIDDEN
        }

        override fun onZoneRemoved(zone: GeoZone, zoneOverlay: RemoteHandleWrapper) = onMap {
            styleZone(zone, zoneOverlay, selected = true)
            deliveryZoneCard.setZone(zone)
            SheetRevealRunnable(this@DashboardFragment, 1).run()
        }

        override fun onOffersUpdated(offersByCoordinate: LinkedHashMap<CoordinateKey, DeliveryOffer>) = onMap { map ->
            offersByCoordinate.forEach { (coordinate, offer) ->
                offerMarkers[map.addMarker(MarkerOptions().position(coordinate).icon(ComposeLambdas.icon(R.drawable.ic_offer_pickup)))] = offer
            }
        }

        override fun onOffersCleared() = onMap { clearOfferMarkers() }

        override fun onHotspotsUpdated() = onMap {
            hotspotCircles.forEach { it.remote.remove() }
            hotspotCircles.clear()
        }

        override fun onHotspotAdded(overlay: account.HotspotOverlay) = onMap { map ->
            val hotspot = overlay.hotspot
            hotspotCircles += map.addCircle(CircleOptions(CoordinateKey(hotspot.latitude, hotspot.longitude), hotspot.radius.toDouble(),
                2f, Color.parseColor(hotspot.strokeColor), Color.parseColor(hotspot.fillColor), 0f, true, false, null))
        }
    }

    /** Colours the zone as selected or not, busy or not. */
    private fun styleZone(zone: GeoZone, overlay: RemoteHandleWrapper, selected: Boolean) {
        overlay.remote.a(Color.parseColor(if (selected) (if (zone.isBusy) zone.selectBusyFillColor else zone.selectFillColor) else (if (zone.isBusy) zone.busyFillColor else zone.fillColor)))
        overlay.remote.b(Color.parseColor(if (selected) (if (zone.isBusy) zone.selectBusyStrokeColor else zone.selectStrokeColor) else (if (zone.isBusy) zone.busyStrokeColor else zone.strokeColor)))
    }

    /** Runs [draw] with the map on the main thread (the loader calls from its timers' threads), while the view is there. */
    private fun onMap(draw: (MapController) -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) googleMap?.let(draw) else mainHandler.post { if (view != null) googleMap?.let(draw) }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    companion object {
        /** The decompiled callers read this marker before touching the fragment. */
        const val SENTINEL = 0

        const val REQUEST_KEY = "DashboardFragment"
        const val KEY_RELOAD = "KEY_RELOAD"
        private const val OFFER_SECONDS = 30L
        private const val STOP_CARD_PEEK = 120
        private const val STOP_CARD_PEEK_NAVIGATING = 200
        private const val NAVIGATION_FOOTER_HEIGHT = 130
        private const val DEFAULT_ZOOM = 15f
        private const val LOCATION_INTERVAL_MILLIS = 10_000L
        private const val NOTIFICATION_PERMISSION_REQUEST = 1545
        private const val LOCATION_PERMISSION_REQUEST = 1544
    }
}
