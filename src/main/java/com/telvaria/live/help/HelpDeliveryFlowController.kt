/*
 * Runs the delivery-help flow and cancels the active delivery from it. dispatch casts each state
 * to DriverFlowState and returns a promise per subtype. Loading opens HelpDeliveryFragment as a
 * subflow, and Active sends a single DRIVER_CANCELLED job event. Paused builds one payload per
 * stop task of the current job, adds a closing STOP_COMPLETE, sends them together and reloads the
 * job details. Both cancel paths call showProgress first and pass this controller, which
 * implements AlertPresenter by forwarding to flowDelegate, to the handlers chained after the
 * request.
 */
package com.telvaria.live.help

import android.os.Bundle
import app.base.BaseFlowController
import app.batch.stop.ActiveStopEventHandler
import app.batch.stop.CancelDeliveryAction
import app.batch.stop.CancelDeliveryErrorHandler
import app.batch.stop.ControllerRetryAction
import app.batch.stop.DeliveryCancelErrorHandler
import app.batch.stop.DeliveryFlowEventHandler
import app.batch.stop.HelpDeliveryFragment
import app.batch.stop.HelpDeliveryResultFunction
import app.dialogs.AlertPresenter
import app.dialogs.DialogResult
import app.dialogs.UiControlDelegation
import app.flow.ActionToLoadingMapper
import app.flow.CancelResultMapper
import app.flow.DriverFlowState
import app.flow.NavigationRouteMapper
import app.flow.NoticeResultMapper
import app.flow.RoutingStateMapper
import app.flow.ValueResultMapper
import app.flow.FailureToPromiseMapper
import app.flow.ScreenRouteMapper
import com.elvivan.flowkit.FlowState
import com.elvivan.flowkit.Result
import com.elvivan.logging.Logger
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.ensure
import com.elvivan.promisekt.map
import com.elvivan.promisekt.recover
import com.elvivan.promisekt.thenMap
import com.telvaria.live.api.endpoints.interfaces.EventPayload
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.batch.OrderTaskType
import com.telvaria.live.models.event.EventName
import account.DeliveryJobManager
import account.JobDetailsReloader
import app.delivery.offers.ToastHelper

/**
 * Controller class which manages the delivery help job flow.
 *
 * @constructor Creates an instance.
 */
class HelpDeliveryFlowController: BaseFlowController(), AlertPresenter {
    val logger: Logger by lazy { Logger("HelpDeliveryFlowController") }

    /**
     * Requires a Unit context; other values throw ClassCastException.
     */
    override fun createState(context: Any): FlowState {
        return DriverFlowState.Idle(context as Unit)
    }

    /**
     * Errors become Failed, which dispatch maps through CancelResultMapper.
     */
    override fun createState(error: Throwable): FlowState {
        return DriverFlowState.Failed(error)
    }

    override fun dispatch(prev: FlowState, state: FlowState): Promise<*> {
        return when (val current = state as DriverFlowState) {
            is DriverFlowState.Idle ->
                Promise.value(DriverFlowState.FlowEvent.FlowEventStarted(current.context))
                    .map(ActionToLoadingMapper)

            is DriverFlowState.Loading ->
                subflow2(HelpDeliveryFragment::class.java, current.context)
                    .map(HelpDeliveryResultFunction)
                    .map(ScreenRouteMapper)

            is DriverFlowState.Active -> {
                val reason = current.context.cancellationReason
                // Progress is shown before the request is sent with deliveryManager.lastLocation
                // and the reason from the Active state's context. DeliveryFlowEventHandler,
                // CancelDeliveryErrorHandler and CancelDeliveryAction each receive this
                // controller.
                showProgress()
                AppProxy.instance.deliveryManager.sendJobEvent(EventName.DRIVER_CANCELLED, AppProxy.instance.deliveryManager.lastLocation, reason)
                    .map(DeliveryFlowEventHandler(this))
                    .recover(CancelDeliveryErrorHandler(this))
                    .ensure(CancelDeliveryAction(this))
                    .map(NavigationRouteMapper)
            }

            is DriverFlowState.Paused -> {
                val reason = current.context.cancellationReason
                val location = AppProxy.instance.deliveryManager.lastLocation
                // Location and job are each read once, so every payload below shares the same
                // values.
                val job = AppProxy.instance.deliveryManager.currentJob

                showProgress()

                // With no current job no events are sent, and null flows straight into the same
                // handler chain as a finished send.
                val result = if (job == null) {
                    Promise.value(null)
                } else {
                    // One payload per stop task, with the event name chosen by the task type.
                    val events = job.getStopTasks().map {
                        val type = when (it.type) {
                            OrderTaskType.PICKUP -> EventName.DRIVER_REMOVED_ORDER
                            OrderTaskType.DROPOFF -> {
                                // Each DROPOFF task's orderId must match an order in
                                // job.orders; otherwise first() throws NoSuchElementException.
                                val order = job.orders.first { order -> order.id == it.orderId }

                                when {
                                    // The age-verification check is tried before the close check.
                                    // An order needing verification with ageVerificationStatus 1
                                    // gets BEGIN_RETURN even when closeStatus is 2. An order
                                    // without that requirement and with closeStatus 2 gets
                                    // CLOSE_ORDER. Any other DROPOFF falls back to BEGIN_RETURN.
                                    order.ageVerificationRequired && ToastHelper.ageVerificationStatus(order) == 1 -> EventName.BEGIN_RETURN
                                    ToastHelper.closeStatus(order) == 2 -> EventName.CLOSE_ORDER
                                    else -> EventName.BEGIN_RETURN
                                }
                            }
                            OrderTaskType.RETURN -> EventName.RETURN_DELIVERED
                        }

                        // The positional arguments are the device identifier, job id, the task's
                        // order id, location, task id, active stop id (null without an active
                        // stop), the reason and the chosen event name.
                        EventPayload(
                            DeliveryJobManager.getDeviceIdentifier(),
                            job.id,
                            it.orderId,
                            location,
                            it.id,
                            job.activeStop?.id,
                            reason,
                            type
                        )
                    }.toMutableList()

                    // STOP_COMPLETE is appended last and carries no order id, so a job with two
                    // stop tasks sends three payloads.
                    events.add(
                        EventPayload(
                            DeliveryJobManager.getDeviceIdentifier(),
                            job.id,
                            null,
                            location,
                            stopId = job.activeStop?.id,
                            exceptional = reason,
                            eventName = EventName.STOP_COMPLETE
                        )
                    )

                    // All payloads go in one request, and thenMap chains a JobDetailsReloader
                    // built with the same manager, job and location.
                    AppProxy.instance.buildApiManager().eventsApi.sendMultipleEvents(events)
                        .thenMap(JobDetailsReloader(AppProxy.instance.deliveryManager, job, location))
                }

                // The no-job path and the sent path both continue through this chain.
                result.map(ActiveStopEventHandler(this))
                    .recover(DeliveryCancelErrorHandler(this))
                    .ensure(ControllerRetryAction(this))
                    .map(RoutingStateMapper)
            }

            is DriverFlowState.Completed ->
                Promise.value(DriverFlowState.Notice.NoticeValue(current.context))
                    .map(NoticeResultMapper)

            is DriverFlowState.Failed ->
                Promise.value(DriverFlowState.Failure.FailureValue(current.cause))
                    .map(CancelResultMapper)

            is DriverFlowState.Submitted ->
                onTerminate(current, current.result)
                    .map(ValueResultMapper)
                    .recover(FailureToPromiseMapper)
        }
    }

    override fun getResult(state: FlowState): Result<*>? {
        val current = state as DriverFlowState

        // Only Submitted carries a result; every other state yields null.
        return if (current is DriverFlowState.Submitted) current.result else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is assigned after super.onCreate, so forwarded progress and dialog calls
        // have an activity.
        flowDelegate.activity = this
    }

    override fun hideProgress() {
        flowDelegate.hideProgress()
    }

    /**
     * Called from both cancel branches of dispatch before their requests.
     */
    override fun showProgress() {
        flowDelegate.showProgress()
    }

    override fun showError(title: String?, error: Throwable): Promise<*> {
        return flowDelegate.showError(title, error)
    }

    override fun showDialog(title: String, message: String, positiveButton: String?, negativeButton: String?, neutralButton: String?): Promise<DialogResult> {
        return flowDelegate.showDialog(title, message, positiveButton, negativeButton, neutralButton)
    }

    val flowDelegate = UiControlDelegation()
}
