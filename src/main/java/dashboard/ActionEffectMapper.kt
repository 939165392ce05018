/*
 * Translates every JobAction into a ContextState, pairing a wrapper type specific to the action
 * with a context payload built from the action's fields. Offer actions and future-order actions
 * build DeliveryContext or FutureOrderConfirmationContext records. These carry an AnalyticsEvent
 * state or a cancel reason, the action's location and job id, and a driverId taken from
 * IntStringBuilders.phone(), which is called each time one is built. Stop actions carry only the
 * stop id, and task actions carry the stop, task and order ids. The five task-option actions add
 * the chosen option to a failure-specific context.
 */
package dashboard

import app.flow.*
import app.flow.FlowStep.ContextState
import app.flow.FlowStep.ContextState.*
import app.account.DriverProfileLoader
import app.flow.AnalyticsEvent2 as AnalyticsEvent
import app.util.IntStringBuilders

/**
 * Written as a singleton function object, so it can be passed anywhere a (JobAction) ->
 * ContextState is expected, and the object holds no fields that calls could share. Skip, Resume
 * and Stop carry no data and map to states holding Unit. Idle builds a new DriverProfileLoader on
 * every call instead of reusing one. Arrival, unlike Departure, nests its DriverStatusContext
 * inside Retry with a second argument of 1 before wrapping it in VerifyContextState.
 */
object ActionEffectMapper : (JobAction) -> ContextState {
    /**
     * This when is an expression with no else branch, so it compiles only while every JobAction
     * subtype has a branch, and adding a subtype forces a mapping here. Only DeliveryOfferAccepted
     * passes flagOne and flagTwo as isSelectedFromMap and isStartFutureOrder; the other
     * DeliveryContext builds omit them. Decline, reject and skip reasons go into declineReason,
     * and so does FutureOrderCancelled's cancelReason. deliveryId and orderId become the jobId
     * string through toString(). For example, DeliveryOfferDeclined with an offer jobId of "J7"
     * yields MenuContextState(DeliveryContext(state = DECLINE_DTM, jobId = "J7", ...)).
     * TaskStarted, TaskFinished and TaskFailed build identical TaskContext payloads and differ
     * only in wrapper type.
     */
    override fun invoke(action: JobAction): ContextState = when (action) {
        is JobAction.Idle -> HandlerContextState(DriverProfileLoader())
        is JobAction.Skip -> WaitContextState(Unit)
        is JobAction.Arrival -> VerifyContextState(Retry(DriverStatusContext(action.location), 1))
        is JobAction.Departure -> ItemContextState(DriverStatusContext(action.location))
        is JobAction.DeliveryOfferAccepted -> TaskContextState(
            DeliveryContext(
                state = AnalyticsEvent.ACCEPT,
                driverId = IntStringBuilders.phone(),
                jobId = action.offer.jobId,
                location = action.location,
                isSelectedFromMap = action.flagOne,
                isStartFutureOrder = action.flagTwo
            )
        )

        is JobAction.DeliveryOfferDetails -> BackContextState(
            DeliveryContext(
                state = AnalyticsEvent.ACCEPT,
                driverId = IntStringBuilders.phone(),
                jobId = action.offer.jobId,
                location = action.location
            )
        )

        is JobAction.FutureOrderConfirmed -> HoldContextState(
            FutureOrderConfirmationContext(
                location = action.location,
                driverId = IntStringBuilders.phone(),
                jobId = action.confirmation.jobId,
                cancelReason = null
            )
        )

        is JobAction.FutureOrderConfirmationCancelled -> ErrorContextState(
            FutureOrderConfirmationContext(
                location = action.location,
                driverId = IntStringBuilders.phone(),
                jobId = action.confirmation.jobId,
                cancelReason = action.cancelReason
            )
        )

        is JobAction.FutureOrderCancelled -> EnumContextState(
            DeliveryContext(
                state = AnalyticsEvent.DELIVERY_CANCELED,
                driverId = IntStringBuilders.phone(),
                jobId = action.order.deliveryId.toString(),
                location = action.location,
                declineReason = action.cancelReason
            )
        )

        is JobAction.DeliveryOfferDeclined -> MenuContextState(
            DeliveryContext(
                state = AnalyticsEvent.DECLINE_DTM,
                driverId = IntStringBuilders.phone(),
                jobId = action.offer.jobId,
                location = action.location,
                declineReason = action.reason
            )
        )

        is JobAction.DeliveryOfferRejected -> OptionContextState(
            DeliveryContext(
                state = AnalyticsEvent.DECLINE_MAP,
                driverId = IntStringBuilders.phone(),
                jobId = action.offer.jobId,
                location = action.location,
                declineReason = action.reason
            )
        )

        is JobAction.DeliveryOfferSkipped -> LinkContextState(
            DeliveryContext(
                state = AnalyticsEvent.DECLINE_FUTURE,
                driverId = IntStringBuilders.phone(),
                jobId = action.offer.jobId,
                location = action.location,
                declineReason = action.reason
            )
        )

        is JobAction.AdditionalOfferAccepted -> ReturnContextState(
            DeliveryContext(
                state = AnalyticsEvent.ACCEPT_ADDITIONAL_OFFER,
                driverId = IntStringBuilders.phone(),
                jobId = action.offer.orderId.toString(),
                location = action.location
            )
        )

        is JobAction.AdditionalOfferDetails -> ScopeContextState(
            DeliveryContext(
                state = AnalyticsEvent.DECLINE_ADDITIONAL_OFFER,
                driverId = IntStringBuilders.phone(),
                jobId = action.offer.orderId.toString(),
                location = action.location
            )
        )

        is JobAction.StopArrival -> FormContextState(StopContext(action.stopId))
        is JobAction.StopDeparture -> PrimaryFormContextState(StopContext(action.stopId))
        is JobAction.TaskStarted -> TimeoutContextState(
            TaskContext(
                action.stopId,
                action.taskId,
                action.orderId
            )
        )

        is JobAction.TaskFinished -> RetryContextState(
            TaskContext(
                action.stopId,
                action.taskId,
                action.orderId
            )
        )

        is JobAction.Resume -> NullContextState(Unit)
        is JobAction.Stop -> PauseContextState(Unit)
        is JobAction.TaskFailed -> SkipContextState(
            TaskContext(
                action.stopId,
                action.taskId,
                action.orderId
            )
        )

        is JobAction.OrderCancelled -> QueryContextState(
            QueryState(
                location = action.location,
                cancelType = action.cancelType,
                eventId = action.cancelTime,
                orderId = action.orderId
            )
        )

        is JobAction.TaskOptionChosen -> SearchContextState(
            DeliveryTaskFailedCustomerNotPresentContext(
                action.stopId,
                action.taskId,
                action.orderId,
                action.option
            )
        )

        is JobAction.TaskOptionPicked -> TokenPairContextState(
            DeliveryTaskFailedCustomerRefusedContext(
                action.stopId,
                action.taskId,
                action.orderId,
                action.option
            )
        )

        is JobAction.TaskOptionSet -> UploadContextState(
            DeliveryTaskFailedIdVerificationContext(
                action.stopId,
                action.taskId,
                action.orderId,
                action.option
            )
        )

        is JobAction.TaskOptionSelected -> NotifyContextState(
            PickupTaskFailedContext(
                action.stopId,
                action.taskId,
                action.orderId,
                action.option
            )
        )

        is JobAction.TaskOptionConfirmed -> PermissionContextState(
            ReturnTaskFailedContext(
                action.stopId,
                action.taskId,
                action.orderId,
                action.option
            )
        )
    }
}
