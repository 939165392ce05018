package states

import app.account.EarningsRange
import app.flow.DeliveryTaskFailedCustomerRefusedContext
import app.flow.PickupOption
import app.flow.ReasonState
import app.flow.RecipientVerification
import app.flow.Retry
import app.flow.ReturnTaskFailedContext
import app.flow.StopContext
import app.flow.TaskContext
import com.elvivan.flowkit.Result
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.batch.BatchStatus
import com.telvaria.live.models.batch.OrderTaskType
import dashboard.JobAction
import screens.DashboardScreen
import screens.DashboardScreenContext

/*
 * The rules of the dashboard flow: the state that each step's result leads to. A step that failed
 * has shown its error already and goes back to the dashboard; a step whose order turned out to be
 * cancelled reloads the job (Restore), as does a step that changed the job.
 */

/** How many more times going online retries the app version check. */
const val GO_ONLINE_RETRIES = 1

private fun home(): DashboardState = DashboardState.Dashboard(DashboardScreenContext(DashboardScreen.Home))

fun DashboardState.StartResult.toState(): DashboardState = when (this) {
    is DashboardState.StartResult.ShowDashboard -> DashboardState.Dashboard(context)
}

fun DashboardState.RestoreResult.toState(): DashboardState = when (this) {
    is DashboardState.RestoreResult.ShowDashboard -> DashboardState.Dashboard(context)
    // The delivery manager holds the resumed job, which the dashboard shows.
    is DashboardState.RestoreResult.ResumeJob -> home()
}

fun DashboardState.DashboardResult.toState(): DashboardState = when (this) {
    is DashboardState.DashboardResult.ReservedOffer -> DashboardState.AcceptReservedOffer(OnlineContext(location))
    is DashboardState.DashboardResult.FromDashboard -> dashboardState(value)
}

/**
 * The state that the dashboard screen's output leads to: a state it names itself, a destination,
 * or one of the driver's job actions.
 */
fun dashboardState(value: Any): DashboardState = when (value) {
    is DashboardState -> value
    is JobAction -> value.toState()
    is dashboard.DashboardResult.Navigate -> value.destination.toState()
    is dashboard.DashboardResult.PhotoCancelled -> home()
    else -> DashboardState.Fail(IllegalStateException("the dashboard resolved with $value"))
}

private fun dashboard.DashboardDestination.toState(): DashboardState = when (this) {
    dashboard.DashboardDestination.OpenMenu, dashboard.DashboardDestination.OpenSettings -> DashboardState.Account
    dashboard.DashboardDestination.OpenDrawer -> DashboardState.Earnings
    dashboard.DashboardDestination.ShowHelp -> DashboardState.Help
    dashboard.DashboardDestination.ResetState, dashboard.DashboardDestination.RetryLoad,
    dashboard.DashboardDestination.RequestDriverStatus, is dashboard.DashboardDestination.StartLookingForLocation -> DashboardState.Restore
    is dashboard.DashboardDestination.LocationConfirmed ->
        location?.let { DashboardState.AcceptReservedOffer(OnlineContext(it)) } ?: home()
    else -> home()
}

/** The signed-in driver, whose id the offer events carry. */
private fun driverId(): String = AppProxy.instance.accountManager.tag

/** The step that each job action of the dashboard screen starts. */
fun JobAction.toState(): DashboardState = when (this) {
    is JobAction.Idle -> DashboardState.Account
    is JobAction.Skip -> DashboardState.Help
    // Going online or offline reports where the driver is; without a fix the dashboard stays.
    is JobAction.Arrival -> location?.let { DashboardState.GoOnline(Retry(OnlineContext(it), GO_ONLINE_RETRIES)) } ?: home()
    is JobAction.Departure -> location?.let { DashboardState.GoOffline(OnlineContext(it)) } ?: home()
    is JobAction.DeliveryOfferAccepted -> DashboardState.AcceptDelivery(
        OfferContext(driverId(), offer.jobId, location, fromMap = flagOne, fromStartNow = flagTwo)
    )
    is JobAction.DeliveryOfferDetails -> DashboardState.AcceptFutureOrder(OfferContext(driverId(), offer.jobId, location))
    is JobAction.DeliveryOfferDeclined -> DashboardState.DeclineDtmOffer(OfferContext(driverId(), offer.jobId, location, reason))
    is JobAction.DeliveryOfferRejected -> DashboardState.DeclineMapOffer(OfferContext(driverId(), offer.jobId, location, reason))
    is JobAction.DeliveryOfferSkipped -> DashboardState.DeclineFutureOffer(OfferContext(driverId(), offer.jobId, location, reason))
    is JobAction.FutureOrderConfirmed -> DashboardState.ConfirmFutureOrder(
        FutureOrderContext(confirmation.driverId, confirmation.jobId, location)
    )
    is JobAction.FutureOrderConfirmationCancelled -> DashboardState.RejectConfirmedFutureOrder(
        FutureOrderContext(confirmation.driverId, confirmation.jobId, location, cancelReason)
    )
    is JobAction.FutureOrderCancelled -> DashboardState.CancelFutureOrder(
        OfferContext(driverId(), order.deliveryId.toString(), location, cancelReason)
    )
    is JobAction.AdditionalOfferAccepted -> DashboardState.AcceptAdditionalOffer(AdditionalOfferContext(offer.id, location))
    is JobAction.AdditionalOfferDetails -> DashboardState.RejectAdditionalOffer(AdditionalOfferContext(offer.id, location))
    is JobAction.StopArrival -> DashboardState.ArriveAtStop(StopContext(stopId))
    is JobAction.StopDeparture -> DashboardState.CompleteStop(StopContext(stopId))
    // The drop-off slide resolves TaskStarted, the pickup slide TaskFinished. A drop-off is delivered with its proof
    // (DeliveryProof sends delivered, then uploads the photo and signature taken); at a return stop the same slide
    // delivers the order back to the store.
    is JobAction.TaskStarted -> if (isReturnTask(taskId)) DashboardState.ReturnDelivered(TaskContext(stopId, taskId, orderId))
        else DashboardState.DeliveryProof(TaskContext(stopId, taskId, orderId))
    is JobAction.TaskFinished -> DashboardState.OutForDelivery(TaskContext(stopId, taskId, orderId))
    is JobAction.TaskFailed -> DashboardState.ReturnDelivered(TaskContext(stopId, taskId, orderId))
    is JobAction.Resume -> DashboardState.Restore
    is JobAction.Stop -> DashboardState.CompleteDelivery
    // A cancellation that the job's events brought is told to the driver first, with ActionEffectMapper's context.
    is JobAction.OrderCancelled -> DashboardState.DeliveryCanceled((dashboard.ActionEffectMapper(this) as app.flow.FlowStep.ContextState.QueryContextState).value)
    is JobAction.TaskOptionSelected -> DashboardState.PickupTaskFailed(
        PickupFailedContext(stopId, taskId, orderId, option.toFailureOption())
    )
    is JobAction.TaskOptionChosen -> DashboardState.CustomerNotPresent(
        NotPresentContext(stopId, taskId, orderId, option.toNotPresentOption())
    )
    is JobAction.TaskOptionPicked -> DashboardState.CustomerRefused(
        DeliveryTaskFailedCustomerRefusedContext(stopId, taskId, orderId, option)
    )
    is JobAction.TaskOptionSet -> DashboardState.IdVerificationFailed(
        IdVerificationContext(stopId, taskId, orderId, option.toIdVerificationOption())
    )
    is JobAction.TaskOptionConfirmed -> DashboardState.ReturnTaskFailed(ReturnTaskFailedContext(stopId, taskId, orderId, option))
}

/** Whether [taskId] is a return task of the job in progress. */
private fun isReturnTask(taskId: String): Boolean =
    AppProxy.instance.deliveryManager.currentJob?.getStopTasks()?.firstOrNull { it.id == taskId }?.type == OrderTaskType.RETURN

/** A pickup problem with a reason removes the order; without one the order is not ready. */
fun PickupOption.toFailureOption(): PickupFailureOption = when (this) {
    is PickupOption.ReasonOption -> PickupFailureOption.RemoveOrder(reasonCode)
    PickupOption.SkipOption -> PickupFailureOption.NotReady
}

/** An unreachable customer closes the order, a declined drop-off returns it, an order left with its photo is delivered. */
fun ReasonState.toNotPresentOption(): NotPresentOption = when (this) {
    is ReasonState.Unreachable -> NotPresentOption.CloseOrder(reason)
    is ReasonState.Declined -> NotPresentOption.BeginReturn(reason)
    is ReasonState.Expired -> NotPresentOption.Other(reason)
}

/** A recipient whose ID failed: the under-age notice's "Start the return", like the help's, starts the order's return. */
fun RecipientVerification.toIdVerificationOption(): IdVerificationOption = when (this) {
    is RecipientVerification.UnverifiedRecipient -> IdVerificationOption.BeginReturn(reason)
    is RecipientVerification.UnverifiedRecipientFallback -> IdVerificationOption.BeginReturn(reason)
}

fun DashboardState.AccountResult.toState(): DashboardState = DashboardState.Restore

/** The help's outcome leads where its destination says; a call leaves the dashboard as it was, a help left reloads it. */
fun DashboardState.HelpResult.toState(): DashboardState = when (this) {
    is DashboardState.HelpResult.Done -> ((step as? app.flow.FlowStep.ViewActionState.ViewActionValue)?.value as? dashboard.StateWrapper<*>)
        ?.let { dashboardState(dashboard.DashboardResult.Navigate(it.state as dashboard.DashboardDestination)) } ?: home()
    DashboardState.HelpResult.Back -> DashboardState.Restore
}

fun DashboardState.EarningsResult.toState(): DashboardState = when (this) {
    is DashboardState.EarningsResult.ShowReport -> DashboardState.EarningsReport(EarningsRange(startOfWeek, endOfWeek))
}

fun DashboardState.EarningsReportResult.toState(): DashboardState = home()

fun DashboardState.GoOnlineResult.toState(): DashboardState = when (this) {
    is DashboardState.GoOnlineResult.Online -> result.toState()
    DashboardState.GoOnlineResult.Cancelled, DashboardState.GoOnlineResult.Failed -> home()
}

fun DashboardState.GoOfflineResult.toState(): DashboardState = home()

fun DashboardState.AcceptDeliveryResult.toState(): DashboardState = when (this) {
    is DashboardState.AcceptDeliveryResult.Accepted -> {
        // The job events listener ignores a driver removal older than this acceptance.
        AppProxy.instance.preferences.setJobAcceptedTimeStamp(timestamp)
        result.toState()
    }
    DashboardState.AcceptDeliveryResult.Cancelled -> DashboardState.Restore
    DashboardState.AcceptDeliveryResult.Failed -> home()
}

fun DashboardState.AcceptReservedOfferResult.toState(): DashboardState = when (this) {
    is DashboardState.AcceptReservedOfferResult.Accepted -> result.toState()
    DashboardState.AcceptReservedOfferResult.Cancelled -> DashboardState.Restore
    DashboardState.AcceptReservedOfferResult.Failed -> home()
}

fun DashboardState.DeclineResult.toState(): DashboardState = home()

fun DashboardState.FutureOrderResult.toState(): DashboardState = when (this) {
    is DashboardState.FutureOrderResult.Restored -> result.toState()
    DashboardState.FutureOrderResult.Done, DashboardState.FutureOrderResult.Failed -> home()
}

fun DashboardState.AdditionalOfferResult.toState(): DashboardState = when (this) {
    DashboardState.AdditionalOfferResult.Done -> DashboardState.Restore
    DashboardState.AdditionalOfferResult.Failed -> home()
}

fun DashboardState.ContinueWithFlagResult.toState(): DashboardState = when (this) {
    is DashboardState.ContinueWithFlagResult.Continue -> DashboardState.Dashboard(context)
}

fun DashboardState.ArriveAtStopResult.toState(): DashboardState = when (this) {
    DashboardState.ArriveAtStopResult.Cancelled -> DashboardState.Restore
    else -> home()
}

/** The last stop completed delivers the job (the backend answers it delivered): the job is completed next. */
fun DashboardState.CompleteStopResult.toState(): DashboardState = when (this) {
    DashboardState.CompleteStopResult.Cancelled -> DashboardState.Restore
    else -> if (AppProxy.instance.deliveryManager.currentJob?.status == BatchStatus.DELIVERED.value) DashboardState.CompleteDelivery else home()
}

/** A delivered job shows the job complete screen. */
fun DashboardState.CompleteDeliveryResult.toState(): DashboardState = when (this) {
    is DashboardState.CompleteDeliveryResult.Completed -> DashboardState.JobComplete
    DashboardState.CompleteDeliveryResult.Cancelled -> DashboardState.Restore
}

/** A task event that was sent leaves the driver on the dashboard; the delivered task's proof follows from there. */
fun DashboardState.TaskEventResult.toState(): DashboardState = when (this) {
    DashboardState.TaskEventResult.Cancelled -> DashboardState.Restore
    is DashboardState.TaskEventResult.Store -> DashboardState.StoreDialog(context)
    is DashboardState.TaskEventResult.Retry -> DashboardState.OutForDelivery(context)
    else -> home()
}

fun DashboardState.DeliveryProofResult.toState(): DashboardState = when (this) {
    DashboardState.DeliveryProofResult.Cancelled -> DashboardState.Restore
    else -> home()
}

/** A delivered return uploads its proof next. */
fun DashboardState.ReturnDeliveredResult.toState(): DashboardState = when (this) {
    is DashboardState.ReturnDeliveredResult.Delivered -> DashboardState.ReturnProof(context)
    is DashboardState.ReturnDeliveredResult.Failed -> home()
    DashboardState.ReturnDeliveredResult.Cancelled -> DashboardState.Restore
}

fun DashboardState.ReturnProofResult.toState(): DashboardState = when (this) {
    DashboardState.ReturnProofResult.Cancelled -> DashboardState.Restore
    else -> home()
}

fun DashboardState.PickupTaskFailedResult.toState(): DashboardState = when (this) {
    DashboardState.PickupTaskFailedResult.Cancelled -> DashboardState.Restore
    else -> home()
}

fun DashboardState.ReturnTaskFailedResult.toState(): DashboardState = when (this) {
    DashboardState.ReturnTaskFailedResult.Cancelled -> DashboardState.Restore
    else -> home()
}

fun DashboardState.CustomerNotPresentResult.toState(): DashboardState = when (this) {
    DashboardState.CustomerNotPresentResult.Cancelled -> DashboardState.Restore
    else -> home()
}

fun DashboardState.CustomerRefusedResult.toState(): DashboardState = when (this) {
    DashboardState.CustomerRefusedResult.Cancelled -> DashboardState.Restore
    else -> home()
}

fun DashboardState.IdVerificationResult.toState(): DashboardState = when (this) {
    DashboardState.IdVerificationResult.Cancelled -> DashboardState.Restore
    else -> home()
}

fun DashboardState.StoreDialogResult.toState(): DashboardState = home()

/** Once the driver has seen the cancellation, the dashboard shows the job refetched, or none once it was completed. */
fun DashboardState.DeliveryCanceledResult.toState(): DashboardState = home()

/** After the job complete screen the next job is looked for, unless the driver asked for the earnings report. */
fun DashboardState.JobCompleteResult.toState(): DashboardState =
    if (this is DashboardState.JobCompleteResult.ShowReport) DashboardState.EarningsReport(range) else DashboardState.Restore

/** An error that no step handled reloads the dashboard. */
fun DashboardState.FailResult.toState(): DashboardState = DashboardState.Restore

/** A flow that has terminated stays at its end. */
fun Unit.toState(): DashboardState = DashboardState.End(Result.Success(Unit))
