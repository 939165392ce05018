/*
 * Handles three LiveData streams of a dashboard fragment with one Observer class, and the branch
 * number given to the constructor chooses the handler for every value delivered. Dashboard-state
 * values drive the fragment's status sheet, stop cards, map and navigation, and they start or stop
 * app-wide listeners reached through AppProxy. Route results either start turn-by-turn guidance or
 * report the failure and then show an error dialog or refresh the map. The two paths meet in
 * fragment state: the Assigned state sets navigationRequested before it calls startNavigation, and
 * the OK route case starts guidance only while that flag is true. Error and route values are
 * replaced with null in the view model once handled, and the null that comes back is ignored.
 */
package dashboard;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.StylingOptions;
import com.google.android.libraries.navigation.SupportNavigationFragment;
import com.google.android.libraries.navigation.internal.ahd.cn_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.elvivan.logging.Logger;
import com.elvivan.logging.LoggerLevel;
import com.elvivan.logging.LoggerMessageKt;
import com.telvaria.app.mobile.prod.R;
import com.telvaria.live.app.AppProxy;
import com.telvaria.live.app.ForegroundOnlyLocationService;
import com.telvaria.live.dashboard.DashboardFlowController;
import com.telvaria.live.managers.NavigatorRouteException;
import com.telvaria.live.models.batch.BatchJob;
import com.telvaria.live.models.batch.JobStop;
import com.telvaria.live.models.job.DeliveryOffer;

import java.util.Timer;
import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import account.DeliveryZoneLoader;
import account.EventsListener;
import camera.CameraUpdates;
import com.google.firebase.firestore.ListenerRegistration;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ui.binding.DashboardViewBinding;
import app.dialogs.NavErrorDialogFragment;
import app.dialogs.NavErrorType;
import extensions.ReservationRequests;
import util.ComposeLambdas;
import app.delivery.offers.MapController;
import app.delivery.offers.ToastHelper;
import maps.model.CameraTarget;
import maps.model.CoordinateKey;
import maps.model.MarkerConfig;
import maps.model.RemoteIdWrapper;
import reporting.ErrorReporter;
import app.map.route.StatusBarStylesKtKt;
import sync.OrderSyncManager;
import sync.SyncSession;
import views.TransitionName;
import views.ViewCompatHelper;

/**
 * Observer for the dashboard fragment's live data; {@code branch} selects which stream is handled
 * (0: errors, 1: dashboard view state, any other value: route status).
 */
public final class DashboardStateObserver implements Observer {
    /**
     * Fixed at construction. onChanged switches on it, so one instance serves only one stream and
     * casts every value to that stream's type: a Pair for 0 and for the default, a
     * DashboardDestination for 1. Registering an instance on a stream of the wrong type throws
     * ClassCastException on the first non-null value.
     */
    public final int branch;
    /**
     * The fragment whose views, view model, map and timers every handler reads and changes.
     * LiveData calls observers on the main thread, so the view and map calls below run directly,
     * without posting.
     */
    public final DashboardFragment fragment;

    /**
     * Pairs a fragment with a stream selector. i is not checked, so any value other than 0 or 1
     * selects the route-status handler.
     */
    public DashboardStateObserver(DashboardFragment dashboardFragment, int i) {
        this.branch = i;
        this.fragment = dashboardFragment;
    }

    /**
     * Dispatches on branch. Branch 0 expects a Pair of Throwable and message, branch 1 a
     * DashboardDestination, and the default a Pair of RouteWaypoints and Navigator.RouteStatus. A
     * null value in either Pair branch does nothing.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // i stays 0 throughout. Its only use is as the audio-guidance argument when the guidance
        // preference is off.
        int i = 0;
        switch (this.branch) {
            case 0:
                DashboardFragment this$0 = this.fragment;
                Pair result2 = (Pair) obj;
                int i2 = DashboardFragment.SENTINEL;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Null arrives when nothing has failed and again right after the next line clears
                // the value, because setValue(null) notifies this observer once more; the check
                // keeps that second call from doing anything. Clearing before showing also means
                // an observer that attaches later receives null rather than the old error.
                if (result2 != null) {
                    this$0.getViewModel().errorLiveData.setValue(null);
                    ReservationRequests.showError(this$0, (Throwable) result2.getFirst(), (String) result2.getSecond());
                }
                return;
            case 1:
                DashboardFragment this$02 = this.fragment;
                DashboardDestination dto = (DashboardDestination) obj;
                int i3 = DashboardFragment.SENTINEL;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The message is handed to the handler only when the logger's level is Debug or
                // lower in LoggerLevel order. The same compareTo guard wraps every log call below.
                // The concatenated string on the line above is built even when it is not logged.
                Logger logger = this$02.getLogger();
                String message = "stateObserver--> dashboardViewState: " + dto;
                LoggerLevel debugLevel = LoggerLevel.Debug;
                if (logger.getLogLevel().compareTo(debugLevel) <= 0) {
                    logger.getHandler().log(debugLevel, LoggerMessageKt.asLoggerMessage(message), null, null, null, null, null);
                }
                // Runs for every value, including null or a state matched by none of the branches.
                // Offer timers stop first, and only the Online branch below can start them again,
                // when it half-expands the status sheet. Network monitoring is started on each
                // call as well.
                this$02.stopOfferTimers();
                this$02.startNetworkMonitoring();
                // OnBoarding hides the status container and, 500 ms later, runs
                // SheetRevealRunnable with argument 4 on the fragment's main handler. Nothing in
                // this method removes that callback, so it still runs if another state arrives
                // within the half second.
                if (Intrinsics.areEqual(dto, DashboardDestination.OnBoarding.INSTANCE)) {
                    Logger logger2 = this$02.getLogger();
                    LoggerLevel infoLevel = LoggerLevel.Info;
                    if (logger2.getLogLevel().compareTo(infoLevel) <= 0) {
                        logger2.getHandler().log(infoLevel, LoggerMessageKt.asLoggerMessage("OnBoarding"), null, null, null, null, null);
                    }
                    DashboardViewBinding binding = this$02.binding;
                    Intrinsics.checkNotNull(binding);
                    ComposeView driverStatusContainer = (ComposeView) binding.driverStatusContainer;
                    Intrinsics.checkNotNullExpressionValue(driverStatusContainer, "binding.driverStatusContainer");
                    driverStatusContainer.setVisibility(View.INVISIBLE);
                    this$02.mainHandler.postDelayed(new SheetRevealRunnable(this$02, 4), 500L);
                } else if (Intrinsics.areEqual(dto, DashboardDestination.Idle.INSTANCE)) {
                    this$02.getViewModel().fetchPromotions();
                    this$02.getViewModel().fetchFutureOrders();
                    DashboardViewBinding binding2 = this$02.binding;
                    Intrinsics.checkNotNull(binding2);
                    ComposeView driverStatusContainer2 = (ComposeView) binding2.driverStatusContainer;
                    Intrinsics.checkNotNullExpressionValue(driverStatusContainer2, "binding.driverStatusContainer");
                    driverStatusContainer2.setVisibility(View.VISIBLE);
                } else if (dto instanceof DashboardDestination.Bypass) {
                    Logger logger3 = this$02.getLogger();
                    if (logger3.getLogLevel().compareTo(debugLevel) <= 0) {
                        logger3.getHandler().log(debugLevel, LoggerMessageKt.asLoggerMessage("Bypass updating the ui"), null, null, null, null, null);
                    }
                    this$02.getStopOrderCard().getActionButton().setEnabled(true);
                    this$02.getViewModel().fetchPromotions();
                    this$02.getViewModel().fetchFutureOrders();
                } else if (dto instanceof DashboardDestination.Online) {
                    Logger logger4 = this$02.getLogger();
                    LoggerLevel traceLevel = LoggerLevel.Trace;
                    if (logger4.getLogLevel().compareTo(traceLevel) <= 0) {
                        logger4.getHandler().log(traceLevel, LoggerMessageKt.asLoggerMessage("DashboardViewState SHOW ONLINE"), null, null, null, null, null);
                    }
                    // The activity is looked up again for each call and cast only when it is a
                    // DashboardFlowController. Any other host, or no activity, leaves the local
                    // null, and the call that depends on it is skipped.
                    FragmentActivity activity = this$02.getActivity();
                    if (!(activity instanceof DashboardFlowController)) {
                        activity = null;
                    }
                    DashboardFlowController dashboardFlowController2 = (DashboardFlowController) activity;
                    ForegroundOnlyLocationService foregroundOnlyLocationService = dashboardFlowController2 != null ? dashboardFlowController2.locationService : null;
                    // Tracking is started when the service is missing or not foreground-started. A
                    // null controller or service counts as not started, so the block is entered,
                    // but all three calls inside are skipped when the host is not a
                    // DashboardFlowController. Once the service reports foreground-started, later
                    // Online values do not subscribe again.
                    if (!(foregroundOnlyLocationService != null ? foregroundOnlyLocationService.isForegroundStarted : false)) {
                        FragmentActivity activity2 = this$02.getActivity();
                        if (!(activity2 instanceof DashboardFlowController)) {
                            activity2 = null;
                        }
                        DashboardFlowController dashboardFlowController3 = (DashboardFlowController) activity2;
                        if (dashboardFlowController3 != null) {
                            dashboardFlowController3.subscribeToLocationUpdates();
                        }
                        FragmentActivity activity3 = this$02.getActivity();
                        if (!(activity3 instanceof DashboardFlowController)) {
                            activity3 = null;
                        }
                        DashboardFlowController dashboardFlowController4 = (DashboardFlowController) activity3;
                        if (dashboardFlowController4 != null) {
                            dashboardFlowController4.monitorUserLocation();
                        }
                        FragmentActivity activity4 = this$02.getActivity();
                        if (!(activity4 instanceof DashboardFlowController)) {
                            activity4 = null;
                        }
                        DashboardFlowController dashboardFlowController5 = (DashboardFlowController) activity4;
                        if (dashboardFlowController5 != null) {
                            dashboardFlowController5.monitorUserStatus();
                        }
                    }
                    // The my-location layer is turned on only with location permission. A
                    // RemoteException from the map delegate is rethrown unchecked as
                    // RuntimeRemoteException, which ends this onChanged call and skips every step
                    // after it. The same wrapping is used at each delegate call in this class.
                    if (LocationPermissionUtils.hasLocationPermission(this$02)) {
                        MapController mapController = this$02.googleMap;
                        if (mapController != null) {
                            try {
                                mapController.delegate.setMyLocationEnabled(true);
                            } catch (RemoteException e) {
                                throw new RuntimeRemoteException(e);
                            }
                        }
                    }
                    // Launched on the fragment's lifecycle scope, so the coroutine is cancelled
                    // when that lifecycle is destroyed. launch returns a Job without waiting, so
                    // the lines below do not depend on the coroutine having finished. The Offline
                    // branch launches DashboardEmitFalseCoroutine on the same scope.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$02), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new DashboardEmitTrueCoroutine(this$02, null));
                    DashboardViewBinding binding3 = this$02.binding;
                    Intrinsics.checkNotNull(binding3);
                    ComposeView driverStatusContainer3 = (ComposeView) binding3.driverStatusContainer;
                    Intrinsics.checkNotNullExpressionValue(driverStatusContainer3, "binding.driverStatusContainer");
                    driverStatusContainer3.setVisibility(View.VISIBLE);
                    // The current offer state is folded into a Boolean and stored in
                    // isPromotionsLoadingLiveData. Cancelled, Dismissed, OfferWithType, Idle and a
                    // null state give TRUE. OfferWithTimestamp, OfferHeld, OfferCompleted and None
                    // give FALSE. A non-null state outside these eight throws
                    // NoWhenBranchMatchedException out of onChanged.
                    DashboardViewModel viewModel = this$02.getViewModel();
                    MutableLiveData<Boolean> mutableLiveData = viewModel.isPromotionsLoadingLiveData;
                    DeliveryOfferState value1 = viewModel.offerStateLiveData.getValue();
                    Boolean valueOf;
                    if (Intrinsics.areEqual(value1, DeliveryOfferState.CancelledState.INSTANCE)) {
                        valueOf = Boolean.TRUE;
                    } else if (Intrinsics.areEqual(value1, DeliveryOfferState.DismissedState.INSTANCE)) {
                        valueOf = Boolean.TRUE;
                    } else if (value1 instanceof DeliveryOfferState.OfferWithType) {
                        valueOf = Boolean.TRUE;
                    } else if (Intrinsics.areEqual(value1, DeliveryOfferState.IdleState.INSTANCE)) {
                        valueOf = Boolean.TRUE;
                    } else if (value1 instanceof DeliveryOfferState.OfferWithTimestamp) {
                        valueOf = Boolean.FALSE;
                    } else if (value1 instanceof DeliveryOfferState.OfferHeld) {
                        valueOf = Boolean.FALSE;
                    } else if (value1 instanceof DeliveryOfferState.OfferCompleted) {
                        valueOf = Boolean.FALSE;
                    } else if (Intrinsics.areEqual(value1, DeliveryOfferState.NoneState.INSTANCE)) {
                        valueOf = Boolean.FALSE;
                    } else {
                        // Only a null state reaches the TRUE default. For example, before any
                        // offer state has been set the value is null, so the sheet ends up
                        // half-expanded with the offer timers running.
                        if (value1 != null) {
                            throw new NoWhenBranchMatchedException();
                        }
                        valueOf = Boolean.TRUE;
                    }
                    mutableLiveData.setValue(valueOf);
                    // Reads back the value just set, which setValue has already stored on this
                    // thread, so it matches the local. TRUE half-expands the status sheet
                    // (BottomSheetBehavior state 6) and restarts the offer timers stopped above.
                    // FALSE collapses it (state 4) and leaves the timers stopped.
                    if (Intrinsics.areEqual(this$02.getViewModel().isPromotionsLoadingLiveData.getValue(), Boolean.TRUE)) {
                        BottomSheetBehavior<ComposeView> bottomSheetBehavior = this$02.driverStatusSheetBehavior;
                        // Reading driverStatusSheetBehavior before the fragment assigns it throws
                        // UninitializedPropertyAccessException. Any state that touches the sheet
                        // must therefore not arrive before the fragment has set it up. The same
                        // guard precedes each use below.
                        if (bottomSheetBehavior == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("driverStatusSheetBehavior");
                            throw null;
                        }
                        bottomSheetBehavior.setState(6);
                        this$02.startOfferTimers();
                    } else {
                        BottomSheetBehavior<ComposeView> bottomSheetBehavior2 = this$02.driverStatusSheetBehavior;
                        if (bottomSheetBehavior2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("driverStatusSheetBehavior");
                            throw null;
                        }
                        bottomSheetBehavior2.setState(4);
                    }
                    AppProxy appProxy = AppProxy.instance;
                    // Server-exception listening starts here. The Offline branch undoes it by
                    // removing the listener registration.
                    AppProxy.InstanceHolder.getInstance().getServerExceptionsManager().startListening();
                    this$02.initNavigator();
                    this$02.getViewModel().fetchPromotions();
                    this$02.getViewModel().fetchFutureOrders();
                    // A stored active offer is pushed to activeOfferLiveData again, so its
                    // observers receive it again after the dashboard returns to Online. With no
                    // active offer, that LiveData keeps whatever value it last had.
                    DashboardViewModel viewModel2 = this$02.getViewModel();
                    DeliveryOffer deliveryOffer = viewModel2.activeOffer;
                    if (deliveryOffer != null) {
                        viewModel2.activeOfferLiveData.setValue(deliveryOffer);
                    }
                } else if (dto instanceof DashboardDestination.Offline) {
                    Logger logger5 = this$02.getLogger();
                    LoggerLevel traceLevel2 = LoggerLevel.Trace;
                    if (logger5.getLogLevel().compareTo(traceLevel2) <= 0) {
                        logger5.getHandler().log(traceLevel2, LoggerMessageKt.asLoggerMessage("DashboardViewState SHOW OFFLINE"), null, null, null, null, null);
                    }
                    // The active flag makes zone loading happen only on the first Offline value
                    // after the flag was false. Zones are then removed and reloaded once, and
                    // later Offline values skip it. The OK route case clears the flag after
                    // removing the zones, so the next Offline loads them again.
                    DeliveryZoneLoader deliveryZoneLoader = this$02.zoneManager;
                    if (!deliveryZoneLoader.active) {
                        deliveryZoneLoader.active = true;
                        deliveryZoneLoader.removeAllZones();
                        deliveryZoneLoader.loadDeliveryZones();
                    }
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$02), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new DashboardEmitFalseCoroutine(this$02, null));
                    this$02.showStopOrderCard();
                    DashboardViewBinding binding4 = this$02.binding;
                    Intrinsics.checkNotNull(binding4);
                    ComposeView driverStatusContainer4 = (ComposeView) binding4.driverStatusContainer;
                    Intrinsics.checkNotNullExpressionValue(driverStatusContainer4, "binding.driverStatusContainer");
                    driverStatusContainer4.setVisibility(View.VISIBLE);
                    // Offline half-expands the status sheet (state 6) after showing the stop card
                    // and the container, and then resets the map to its initial state.
                    BottomSheetBehavior<ComposeView> bottomSheetBehavior3 = this$02.driverStatusSheetBehavior;
                    if (bottomSheetBehavior3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("driverStatusSheetBehavior");
                        throw null;
                    }
                    bottomSheetBehavior3.setState(6);
                    this$02.resetMapToInitialState();
                    // Location updates are stopped only when the host is a
                    // DashboardFlowController; with any other host this step is skipped.
                    FragmentActivity activity5 = this$02.getActivity();
                    if (!(activity5 instanceof DashboardFlowController)) {
                        activity5 = null;
                    }
                    DashboardFlowController dashboardFlowController6 = (DashboardFlowController) activity5;
                    if (dashboardFlowController6 != null) {
                        dashboardFlowController6.stopLocationUpdates();
                    }
                    // Removing the registration and nulling the field undoes startListening from
                    // the Online branch. A null registration means there is nothing to remove, and
                    // the field is nulled either way.
                    AppProxy appProxy2 = AppProxy.instance;
                    EventsListener serverExceptionsManager = AppProxy.InstanceHolder.getInstance().getServerExceptionsManager();
                    ListenerRegistration listenerHandle = serverExceptionsManager.listenerRegistration;
                    if (listenerHandle != null) {
                        listenerHandle.remove();
                    }
                    serverExceptionsManager.listenerRegistration = null;
                    // The sync manager's pending callback is dropped, and its active session, if
                    // any, is stopped. The activeSession field itself stays assigned.
                    OrderSyncManager orderSyncManager = AppProxy.InstanceHolder.getInstance().getOrderSyncManager();
                    orderSyncManager.pendingCallback = null;
                    SyncSession activeSession = orderSyncManager.activeSession;
                    if (activeSession != null) {
                        activeSession.stop();
                    }
                    this$02.getViewModel().fetchPromotions();
                    this$02.getViewModel().fetchFutureOrders();
                } else if (dto instanceof DashboardDestination.Assigned) {
                    // Assigned needs the delivery manager's current job. With none it returns at
                    // once, which also skips the onboarding check at the end of this branch.
                    AppProxy appProxy3 = AppProxy.instance;
                    BatchJob batchJob = AppProxy.InstanceHolder.getInstance().getDeliveryManager().getCurrentJob();
                    if (batchJob == null) {
                        return;
                    }
                    // The status container is hidden and the status sheet collapsed (state 4)
                    // before the stop card and task details are bound to the job.
                    DashboardViewBinding binding5 = this$02.binding;
                    Intrinsics.checkNotNull(binding5);
                    ComposeView driverStatusContainer5 = (ComposeView) binding5.driverStatusContainer;
                    Intrinsics.checkNotNullExpressionValue(driverStatusContainer5, "binding.driverStatusContainer");
                    driverStatusContainer5.setVisibility(View.INVISIBLE);
                    BottomSheetBehavior<ComposeView> bottomSheetBehavior4 = this$02.driverStatusSheetBehavior;
                    if (bottomSheetBehavior4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("driverStatusSheetBehavior");
                        throw null;
                    }
                    bottomSheetBehavior4.setState(4);
                    this$02.getStopOrderCard().bind(batchJob);
                    this$02.getOrderTaskDetailsView().bind(batchJob);
                    // A task no longer in the job closed the task sheet's view (OrderTaskDetailsView.bind): the sheet collapses too.
                    if (this$02.getOrderTaskDetailsView().getVisibility() == View.GONE) new CollapseStopDetailsSheet(this$02).invoke();
                    // Reservations are cleared and the stop navigation info updated from the job
                    // before any route is requested.
                    ReservationRequests.clearReservations(this$02);
                    this$02.updateStopNavigationInfo(batchJob);
                    // Set before startNavigation because the route result comes back through the
                    // default branch, which starts guidance only while this flag is true. This is
                    // the only place in this class that sets it.
                    this$02.navigationRequested = true;
                    // The route-status handler receives a RouteWaypoints together with the status
                    // and, on NETWORK_ERROR, passes it to startNavigation again.
                    this$02.startNavigation(JobRoute.toRouteWaypoints(batchJob));
                    // Add-on order offers for the job are listened to while a batch job is assigned.
                    AppProxy.InstanceHolder.getInstance().getAdditionalOrderOfferManager().start();
                } else if (dto instanceof DashboardDestination.CloseDialog) {
                    // CloseDialog resets the map and launches ErrorRecoveryAction on the lifecycle
                    // scope. ShowHelp below only launches its own coroutine.
                    this$02.resetMapToInitialState();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$02), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ErrorRecoveryAction(this$02, null));
                } else if (dto instanceof DashboardDestination.ShowHelp) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$02), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ShowHelpCoroutine(this$02, null));
                } else if (dto instanceof DashboardDestination.Reset) {
                    // Reset rebuilds uiState, carrying over the online, delivery-in-progress and
                    // offline-dialog values and the confirmation, with the three middle arguments
                    // set to false, true, false, and then publishes it. Cleared, below, passes
                    // false, false, false and a null confirmation. When no confirmation key is
                    // pending, both switch the view model to Online; when one is pending, the
                    // dashboard stays in this state.
                    DashboardViewModel viewModel3 = this$02.getViewModel();
                    viewModel3.uiState = viewModel3.uiState.copy(viewModel3.uiState.isOnline(), viewModel3.uiState.isDeliveryInProgress(), false, true, false, viewModel3.uiState.getOfflineDialogWasShown(), viewModel3.uiState.getConfirmation());
                    viewModel3.uiStateLiveData.setValue(viewModel3.uiState);
                    DashboardViewModel.clearFutureOrderConfirmation();
                    if (this$02.getViewModel().confirmationKeyLiveData.getValue() == null) {
                        this$02.getViewModel().setDashboardViewState(DashboardDestination.Online.INSTANCE);
                    }
                } else if (dto instanceof DashboardDestination.Refresh) {
                    // Refresh leaves uiState untouched, clears the offer UI instead, and uses the
                    // same fallback to Online when no confirmation key is pending.
                    DashboardViewModel viewModel4 = this$02.getViewModel();
                    DashboardViewModel.clearFutureOrderConfirmation();
                    viewModel4.clearOfferUi();
                    if (this$02.getViewModel().confirmationKeyLiveData.getValue() == null) {
                        this$02.getViewModel().setDashboardViewState(DashboardDestination.Online.INSTANCE);
                    }
                } else if (dto instanceof DashboardDestination.Cleared) {
                    DashboardViewModel viewModel5 = this$02.getViewModel();
                    viewModel5.uiState = viewModel5.uiState.copy(viewModel5.uiState.isOnline(), viewModel5.uiState.isDeliveryInProgress(), false, false, false, viewModel5.uiState.getOfflineDialogWasShown(), null);
                    viewModel5.uiStateLiveData.setValue(viewModel5.uiState);
                    DashboardViewModel.clearFutureOrderConfirmation();
                    if (this$02.getViewModel().confirmationKeyLiveData.getValue() == null) {
                        this$02.getViewModel().setDashboardViewState(DashboardDestination.Online.INSTANCE);
                    }
                } else if (dto instanceof DashboardDestination.ShowMap) {
                    // ShowMap hands its work to DriverOnlineStateCollector on the lifecycle scope
                    // and changes nothing else here.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$02), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new DriverOnlineStateCollector(this$02));
                } else if (dto instanceof DashboardDestination.ShowActiveStop) {
                    DashboardViewBinding binding6 = this$02.binding;
                    Intrinsics.checkNotNull(binding6);
                    ComposeView driverStatusContainer6 = (ComposeView) binding6.driverStatusContainer;
                    Intrinsics.checkNotNullExpressionValue(driverStatusContainer6, "binding.driverStatusContainer");
                    driverStatusContainer6.setVisibility(View.INVISIBLE);
                    BottomSheetBehavior<ComposeView> bottomSheetBehavior5 = this$02.driverStatusSheetBehavior;
                    if (bottomSheetBehavior5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("driverStatusSheetBehavior");
                        throw null;
                    }
                    bottomSheetBehavior5.setState(4);
                    AppProxy appProxy5 = AppProxy.instance;
                    // With no current job, the sheet stays collapsed and nothing else happens.
                    // With a job, navigation is reset before the stop card and task details are
                    // bound, and additional-offer listening is started.
                    BatchJob batchJob2 = AppProxy.InstanceHolder.getInstance().getDeliveryManager().getCurrentJob();
                    if (batchJob2 != null) {
                        this$02.resetNavigation();
                        this$02.getStopOrderCard().bind(batchJob2);
                        this$02.getOrderTaskDetailsView().bind(batchJob2);
                        // A task no longer in the job closed the task sheet's view (OrderTaskDetailsView.bind): the sheet collapses too.
                        if (this$02.getOrderTaskDetailsView().getVisibility() == View.GONE) new CollapseStopDetailsSheet(this$02).invoke();
                        this$02.getStopOrderCard();
                        this$02.scheduleMapRefresh();
                        // With an active stop, the map loses its overlays, map objects and offer
                        // markers, is padded for a stop, and gets one marker at the stop's
                        // coordinates with anchor fractions 0.5, 0.5 and the ic_map_stop icon. The
                        // camera then moves without animation to a CameraTarget of that coordinate
                        // with 19, 0 and 0. Without an active stop, the map is left as it was.
                        JobStop activeStop = batchJob2.getActiveStop();
                        if (activeStop != null) {
                            // Each overlay's remote object is removed in list order. A
                            // RemoteException partway through propagates, leaving later overlays,
                            // the map clear and the marker steps undone.
                            for (RemoteIdWrapper wrapper : this$02.mapOverlays) {
                                try {
                                    wrapper.remote.remove();
                                } catch (RemoteException e2) {
                                    throw new RuntimeRemoteException(e2);
                                }
                            }
                            MapController mapController2 = this$02.googleMap;
                            if (mapController2 != null) {
                                mapController2.clear();
                            }
                            this$02.offerMarkers.clear();
                            this$02.applyMapPadding(true);
                            CoordinateKey coordinateKey = new CoordinateKey(activeStop.getLatitude(), activeStop.getLongitude());
                            MapController mapController3 = this$02.googleMap;
                            if (mapController3 != null) {
                                MarkerConfig markerConfig = new MarkerConfig();
                                markerConfig.position(coordinateKey);
                                markerConfig.anchorU = 0.5f;
                                markerConfig.anchorV = 0.5f;
                                markerConfig.icon = ComposeLambdas.INSTANCE.fromResource(R.drawable.ic_map_stop);
                                mapController3.addMarker(markerConfig);
                            }
                            MapController mapController4 = this$02.googleMap;
                            if (mapController4 != null) {
                                mapController4.moveCamera(CameraUpdates.newCameraPosition(new CameraTarget(coordinateKey, 19.0f, 0.0f, 0.0f)));
                            }
                        }
                        AppProxy appProxy6 = AppProxy.instance;
                        AppProxy.InstanceHolder.getInstance().getAdditionalOrderOfferManager().start();
                    }
                } else if (dto instanceof DashboardDestination.LocationChanged) {
                    // LocationChanged collapses the sheet and resets navigation even without a
                    // current job; ShowActiveStop resets only when a job exists. This branch does
                    // not set navigationRequested, so the OK handler starts guidance for the new
                    // route only if the flag is already true.
                    BottomSheetBehavior<ComposeView> bottomSheetBehavior6 = this$02.driverStatusSheetBehavior;
                    if (bottomSheetBehavior6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("driverStatusSheetBehavior");
                        throw null;
                    }
                    bottomSheetBehavior6.setState(4);
                    AppProxy appProxy7 = AppProxy.instance;
                    BatchJob batchJob3 = AppProxy.InstanceHolder.getInstance().getDeliveryManager().getCurrentJob();
                    this$02.resetNavigation();
                    if (batchJob3 != null) {
                        this$02.getStopOrderCard().bind(batchJob3);
                        this$02.getOrderTaskDetailsView().bind(batchJob3);
                        // A task no longer in the job closed the task sheet's view (OrderTaskDetailsView.bind): the sheet collapses too.
                        if (this$02.getOrderTaskDetailsView().getVisibility() == View.GONE) new CollapseStopDetailsSheet(this$02).invoke();
                        ReservationRequests.clearReservations(this$02);
                        this$02.updateStopNavigationInfo(batchJob3);
                        this$02.startNavigation(JobRoute.toRouteWaypoints(batchJob3));
                        AppProxy.InstanceHolder.getInstance().getAdditionalOrderOfferManager().start();
                    }
                } else if (dto instanceof DashboardDestination.LocationSelected) {
                    DashboardViewBinding binding7 = this$02.binding;
                    Intrinsics.checkNotNull(binding7);
                    ComposeView driverStatusContainer7 = (ComposeView) binding7.driverStatusContainer;
                    Intrinsics.checkNotNullExpressionValue(driverStatusContainer7, "binding.driverStatusContainer");
                    driverStatusContainer7.setVisibility(View.INVISIBLE);
                    BottomSheetBehavior<ComposeView> bottomSheetBehavior7 = this$02.driverStatusSheetBehavior;
                    if (bottomSheetBehavior7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("driverStatusSheetBehavior");
                        throw null;
                    }
                    bottomSheetBehavior7.setState(4);
                    AppProxy appProxy9 = AppProxy.instance;
                    BatchJob batchJob4 = AppProxy.InstanceHolder.getInstance().getDeliveryManager().getCurrentJob();
                    if (batchJob4 != null) {
                        this$02.getStopOrderCard().bind(batchJob4);
                        this$02.getOrderTaskDetailsView().bind(batchJob4);
                        // A task no longer in the job closed the task sheet's view (OrderTaskDetailsView.bind): the sheet collapses too.
                        if (this$02.getOrderTaskDetailsView().getVisibility() == View.GONE) new CollapseStopDetailsSheet(this$02).invoke();
                        // The route is requested only when the job has an active stop. For any
                        // current job, the stop card is shown and additional-offer listening
                        // started, whether or not it has one.
                        if (batchJob4.getActiveStop() != null) {
                            ReservationRequests.clearReservations(this$02);
                            this$02.updateStopNavigationInfo(batchJob4);
                            this$02.startNavigation(JobRoute.toRouteWaypoints(batchJob4));
                        }
                        this$02.showStopOrderCard();
                        AppProxy.InstanceHolder.getInstance().getAdditionalOrderOfferManager().start();
                    }
                } else if (dto instanceof DashboardDestination.TaskLocationUpdate) {
                    DashboardViewBinding binding8 = this$02.binding;
                    Intrinsics.checkNotNull(binding8);
                    ComposeView driverStatusContainer8 = (ComposeView) binding8.driverStatusContainer;
                    Intrinsics.checkNotNullExpressionValue(driverStatusContainer8, "binding.driverStatusContainer");
                    driverStatusContainer8.setVisibility(View.INVISIBLE);
                    BottomSheetBehavior<ComposeView> bottomSheetBehavior8 = this$02.driverStatusSheetBehavior;
                    if (bottomSheetBehavior8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("driverStatusSheetBehavior");
                        throw null;
                    }
                    bottomSheetBehavior8.setState(4);
                    AppProxy appProxy11 = AppProxy.instance;
                    BatchJob batchJob5 = AppProxy.InstanceHolder.getInstance().getDeliveryManager().getCurrentJob();
                    if (batchJob5 != null) {
                        this$02.getStopOrderCard().bind(batchJob5);
                        this$02.getOrderTaskDetailsView().bind(batchJob5);
                        // TaskLocationUpdate collapses the stop-details sheet directly instead of
                        // checking the task view's visibility. That behaviour field has the same
                        // uninitialised-access guard as the status sheet.
                        BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior9 = this$02.stopCardDetailsBottomSheetBehaviour;
                        if (bottomSheetBehavior9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("stopCardDetailsBottomSheetBehaviour");
                            throw null;
                        }
                        bottomSheetBehavior9.setState(4);
                    }
                    // Unlike the other batch-job states, this starts offer listening even when
                    // there is no batch job.
                    AppProxy.InstanceHolder.getInstance().getAdditionalOrderOfferManager().start();
                } else if (dto instanceof DashboardDestination.GoOnline) {
                    // The reveal is centred horizontally on the reveal background and 200 dp below
                    // its bottom; TypedValue unit 1 is dip, converted with the system display
                    // metrics, so at density 2.75 that is 550 px. The radius is the diagonal of
                    // the activity root: for a 1080 by 2400 root, hypot gives about 2631.8,
                    // truncated to 2631 px.
                    int width = this$02.getRevealBackground().getWidth() / 2;
                    int bottom = this$02.getRevealBackground().getBottom() + ((int) TypedValue.applyDimension(1, 200.0f, Resources.getSystem().getDisplayMetrics()));
                    ResumeHandler resumeHandler = new ResumeHandler(this$02);
                    // A circular reveal cannot start on a detached view, so for an unattached
                    // background the whole animation is deferred to RevealOnAttachListener with
                    // the same centre. ResumeHandler runs when the animation ends, through
                    // AnimatorEndListener.
                    View revealBackground = this$02.getRevealBackground();
                    WeakHashMap<View, TransitionName> weakHashMap = ViewCompatHelper.transitionNames;
                    if (ViewCompatHelper.AttachChecker.isAttachedToWindow(revealBackground)) {
                        this$02.getRevealBackground().setBackgroundColor(ContextCompat.getColor(this$02.requireContext(), R.color.btn_green));
                        int radius = (int) Math.hypot(this$02.getActivityRoot().getWidth(), this$02.getActivityRoot().getHeight());
                        Animator anim = ViewAnimationUtils.createCircularReveal(this$02.getRevealBackground(), width, bottom, 0.0f, radius);
                        this$02.getRevealBackground().setVisibility(View.VISIBLE);
                        Intrinsics.checkNotNullExpressionValue(anim, "anim");
                        anim.addListener(new AnimatorEndListener(resumeHandler));
                        anim.start();
                    } else {
                        revealBackground.addOnAttachStateChangeListener(new RevealOnAttachListener(revealBackground, this$02, width, bottom, resumeHandler));
                    }
                    // These steps do not wait for the animation. The route status is cleared,
                    // navigation and UI are reset, and the lists are refreshed right away.
                    this$02.getViewModel().routeStatusLiveData.setValue(null);
                    this$02.resetNavigation();
                    this$02.getViewModel().fetchPromotions();
                    this$02.getViewModel().fetchFutureOrders();
                    this$02.resetUI();
                } else if (dto instanceof DashboardDestination.GoOffline) {
                    // GoOffline resets navigation and UI and refreshes the lists like GoOnline,
                    // but without the reveal and without clearing the route status.
                    this$02.resetNavigation();
                    this$02.resetUI();
                    this$02.getViewModel().fetchPromotions();
                    this$02.getViewModel().fetchFutureOrders();
                }
                // Reached after every state except Assigned without a job. When the account still
                // needs onboarding, startOnboarding runs whatever state just arrived, including
                // OnBoarding itself.
                AppProxy appProxy13 = AppProxy.instance;
                if (AppProxy.InstanceHolder.getInstance().getAccountManager().needsOnboarding()) {
                    this$02.startOnboarding();
                }
                return;
            default:
                DashboardFragment this$03 = this.fragment;
                Pair result22 = (Pair) obj;
                int i4 = DashboardFragment.SENTINEL;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The Pair holds the request's waypoints and the navigator's status. The null set
                // at the end of this block re-notifies this observer and is skipped here.
                if (result22 != null) {
                    RouteWaypoints routeWaypoints = (RouteWaypoints) result22.getFirst();
                    Navigator.RouteStatus routeStatus = (Navigator.RouteStatus) result22.getSecond();
                    // Cases by the route status.
                    switch (routeStatus) {
                        case OK: {
                            // Fetched once and used at the end of this case without a further null
                            // check, which holds because the block runs only when it is non-null.
                            Navigator navigator = this$03.getNavigator();
                            // Guidance starts only while navigation is requested: a route that comes after the navigation
                            // was reset (a job ended meanwhile), or to a new dashboard that asked for none, shows no footer.
                            if (navigator != null && this$03.navigationRequested) {
                                // Guidance setup first hides the overlay, applies a dark status
                                // bar and sets the loading flag. It then empties the map of
                                // overlays, map objects, offer markers and delivery zones,
                                // cancelling the zone timer and clearing the active flag so a
                                // later Offline reloads them, and stops the offer timers.
                                this$03.setOverlayVisibility(false);
                                FragmentActivity requireActivity = this$03.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                                StatusBarStylesKtKt.applyDarkStatusBar(requireActivity);
                                this$03.getViewModel().isLoadingLiveData.setValue(Boolean.TRUE);
                                for (RemoteIdWrapper wrapper2 : this$03.mapOverlays) {
                                    try {
                                        wrapper2.remote.remove();
                                    } catch (RemoteException e3) {
                                        throw new RuntimeRemoteException(e3);
                                    }
                                }
                                MapController mapController5 = this$03.googleMap;
                                if (mapController5 != null) {
                                    mapController5.clear();
                                }
                                this$03.offerMarkers.clear();
                                DeliveryZoneLoader deliveryZoneLoader2 = this$03.zoneManager;
                                Timer timer = deliveryZoneLoader2.zoneTimer;
                                if (timer != null) {
                                    timer.cancel();
                                }
                                deliveryZoneLoader2.zoneTimer = null;
                                deliveryZoneLoader2.removeAllZones();
                                deliveryZoneLoader2.active = false;
                                this$03.stopOfferTimers();
                                Logger logger6 = this$03.getLogger();
                                LoggerLevel traceLevel3 = LoggerLevel.Trace;
                                if (logger6.getLogLevel().compareTo(traceLevel3) <= 0) {
                                    logger6.getHandler().log(traceLevel3, LoggerMessageKt.asLoggerMessage("applyMapPaddingForNavigation"), null, null, null, null, null);
                                }
                                MapController mapController6 = this$03.googleMap;
                                if (mapController6 != null) {
                                    Context requireContext = this$03.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                    // Bottom padding is 130 dp in the context's display metrics.
                                    // At density 2.625 that is 341.25, truncated to 341 px. It is
                                    // set on the map delegate directly.
                                    int applyDimension = (int) TypedValue.applyDimension(1, 130.0f, requireContext.getResources().getDisplayMetrics());
                                    try {
                                        mapController6.delegate.setPadding(0, 0, 0, applyDimension);
                                    } catch (RemoteException e4) {
                                        throw new RuntimeRemoteException(e4);
                                    }
                                }
                                if (LocationPermissionUtils.hasLocationPermission(this$03)) {
                                    MapController mapController7 = this$03.googleMap;
                                    if (mapController7 != null) {
                                        try {
                                            mapController7.delegate.setMyLocationEnabled(true);
                                        } catch (RemoteException e5) {
                                            throw new RuntimeRemoteException(e5);
                                        }
                                    }
                                    MapController mapController8 = this$03.googleMap;
                                    if (mapController8 != null) {
                                        // Following the user's location uses the first entry of
                                        // MapController.perspectives. An empty array throws
                                        // IllegalArgumentException, which ends this handler before
                                        // the navigation UI is enabled. Without location
                                        // permission, both this call and the my-location layer are
                                        // skipped.
                                        cn_2.b_2[] perspectives = MapController.perspectives;
                                        if (perspectives.length > 0) {
                                            try {
                                                mapController8.delegate.followMyLocation(perspectives[0], null);
                                            } catch (RemoteException e6) {
                                                throw new RuntimeRemoteException(e6);
                                            }
                                        } else {
                                            throw new IllegalArgumentException("Invalid perspective");
                                        }
                                    }
                                }
                                SupportNavigationFragment supportNavigationFragment = this$03.supportNavigationFragment;
                                if (supportNavigationFragment != null) {
                                    supportNavigationFragment.setNavigationUiEnabled(true);
                                }
                                // The same black_262626 colour is set as both the primary and the
                                // secondary day-mode theme colour of the navigation UI.
                                int color = ContextCompat.getColor(this$03.requireContext(), R.color.black_262626);
                                SupportNavigationFragment supportNavigationFragment2 = this$03.supportNavigationFragment;
                                if (supportNavigationFragment2 != null) {
                                    supportNavigationFragment2.setStylingOptions(new StylingOptions().primaryDayModeThemeColor(color).secondaryDayModeThemeColor(color));
                                }
                                MapController mapController9 = this$03.googleMap;
                                if (mapController9 != null) {
                                    try {
                                        mapController9.delegate.setTrafficEnabled(true);
                                    } catch (RemoteException e7) {
                                        throw new RuntimeRemoteException(e7);
                                    }
                                }
                                // The status sheet is collapsed and the navigation footer shown.
                                // The fragment itself is then registered as arrival listener on
                                // the navigator, fetched again here.
                                BottomSheetBehavior<ComposeView> bottomSheetBehavior10 = this$03.driverStatusSheetBehavior;
                                if (bottomSheetBehavior10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("driverStatusSheetBehavior");
                                    throw null;
                                }
                                bottomSheetBehavior10.setState(4);
                                DashboardViewBinding binding9 = this$03.binding;
                                Intrinsics.checkNotNull(binding9);
                                View containerNavigationFooter = binding9.containerNavigationFooter;
                                Intrinsics.checkNotNullExpressionValue(containerNavigationFooter, "binding.containerNavigationFooter");
                                containerNavigationFooter.setVisibility(View.VISIBLE);
                                Navigator navigator2 = this$03.getNavigator();
                                if (navigator2 != null) {
                                    navigator2.addArrivalListener(this$03);
                                }
                                SupportNavigationFragment supportNavigationFragment3 = this$03.supportNavigationFragment;
                                if (supportNavigationFragment3 != null) {
                                    supportNavigationFragment3.setNavigationMapStyle(1);
                                }
                                AppProxy appProxy14 = AppProxy.instance;
                                // Audio guidance gets 4 when the KEY_NAVIGATION_AUDIO_GUIDANCE
                                // preference is true or absent, since it defaults to true, and the
                                // local i, which is 0, otherwise.
                                navigator.setAudioGuidance(AppProxy.InstanceHolder.getInstance().getPreferences().sharedPreferences.getBoolean("KEY_NAVIGATION_AUDIO_GUIDANCE", true) ? 4 : i);
                                DashboardViewBinding binding10 = this$03.binding;
                                Intrinsics.checkNotNull(binding10);
                                ((CoordinatorLayout) binding10.coordinatorLayout).setKeepScreenOn(true);
                                // Guidance starts after the coordinator layout is set to keep the
                                // screen on. The fragment's remainingTimeListener is then added
                                // with thresholds 5 and 100, which the navigation library takes as
                                // the seconds and metres of change that trigger a callback.
                                navigator.startGuidance();
                                navigator.addRemainingTimeOrDistanceChangedListener(5, 100, this$03.remainingTimeListener);
                            }
                            break;
                        }
                        // A network error is reported and then retried at once with the same
                        // waypoints. Each repeated error repeats both the report and the request.
                        case NETWORK_ERROR:
                            ErrorReporter.getInstance().report(new NavigatorRouteException(routeStatus.name()));
                            this$03.startNavigation(routeWaypoints);
                            break;
                        // LOCATION_UNKNOWN shows a location error dialog whose listener is a
                        // DashboardRefreshListener for this fragment, then reports the status. The
                        // dialog uses the same tag as the waypoint dialog below.
                        case LOCATION_UNKNOWN: {
                            NavErrorDialogFragment navErrorDialogFragment2 = new NavErrorDialogFragment();
                            navErrorDialogFragment2.listener = new DashboardRefreshListener(this$03);
                            navErrorDialogFragment2.navErrorType = NavErrorType.LOCATION;
                            navErrorDialogFragment2.show(this$03.getChildFragmentManager(), "AdditionalOfferFragment");
                            ErrorReporter.getInstance().report(new NavigatorRouteException(routeStatus.name()));
                            break;
                        }
                        // WAYPOINT_ERROR shows an address error dialog with no listener and
                        // reports the status. The map refresh runs only while the fragment is
                        // added.
                        case WAYPOINT_ERROR: {
                            NavErrorDialogFragment navErrorDialogFragment = new NavErrorDialogFragment();
                            navErrorDialogFragment.navErrorType = NavErrorType.ADDRESS;
                            navErrorDialogFragment.show(this$03.getChildFragmentManager(), "AdditionalOfferFragment");
                            if (this$03.isAdded()) {
                                this$03.getStopOrderCard();
                                this$03.scheduleMapRefresh();
                            }
                            ErrorReporter.getInstance().report(new NavigatorRouteException(routeStatus.name()));
                            break;
                        }
                        // No route for these waypoints, or any other status, is reported once and
                        // not retried. The map refresh is guarded by isAdded for the same reason.
                        case NO_ROUTE_FOUND:
                        default:
                            ErrorReporter.getInstance().report(new NavigatorRouteException(routeStatus.name()));
                            if (this$03.isAdded()) {
                                this$03.getStopOrderCard();
                                this$03.scheduleMapRefresh();
                            }
                            break;
                    }
                    // Runs after every case, including an OK that skipped guidance. The null set
                    // here comes back through this observer and is skipped by the null check
                    // above, and observers that attach later receive null instead of a stale
                    // route.
                    this$03.getViewModel().routeStatusLiveData.setValue(null);
                }
                return;
        }
    }
}
