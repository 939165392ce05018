package dashboard

import app.flow.*
import app.flow.FlowStep.ContextState
import app.flow.FlowStep.ContextState.*
import app.util.IntStringBuilders

/**
 * Maps each dashboard action to the flow context state that carries its data. Apart from the phone
 * lookup it holds no state, so one shared instance serves every caller.
 */
object ActionEffectMapper : (JobAction) -> ContextState {
    /**
     * The when has no else branch, so every JobAction subtype must appear here, and a new subtype
     * will not compile until it is mapped. The phone number is read from IntStringBuilders on
     * every call, so each state gets the value current at mapping time. Offer job IDs pass through
     * unchanged, while order and delivery IDs go through toString; a deliveryId of 42 becomes
     * "42". Arrival is wrapped in Retry with a count of 1. Skip, Resume and Stop carry no data and
     * take Unit. A confirmed future order records a null result, while a cancelled confirmation
     * carries the cancel reason. Idle builds a new DriverProfileLoader each time. Only
     * DeliveryOfferAccepted passes the scheduled and future flags.
     */
    override fun invoke(action: JobAction): ContextState = when (action) {
        is JobAction.Idle -> HandlerContextState(DriverProfileLoader())
        is JobAction.Skip -> WaitContextState(Unit)
        is JobAction.Arrival -> VerifyContextState(Retry(DriverStatusContext(action.location), 1))
        is JobAction.Departure -> ItemContextState(DriverStatusContext(action.location))
        is JobAction.DeliveryOfferAccepted -> TaskContextState(
            DeliveryContext(
                event = AnalyticsEvent.ACCEPT,
                phone = IntStringBuilders.phone(),
                orderId = action.offer.jobId,
                location = action.location,
                isScheduled = action.isScheduled,
                isFuture = action.isFuture
            )
        )

        is JobAction.DeliveryOfferDetails -> BackContextState(
            DeliveryContext(
                event = AnalyticsEvent.ACCEPT,
                phone = IntStringBuilders.phone(),
                orderId = action.offer.jobId,
                location = action.location
            )
        )

        is JobAction.FutureOrderConfirmed -> HoldContextState(
            FutureOrderConfirmationContext(
                location = action.location,
                phone = IntStringBuilders.phone(),
                orderId = action.confirmation.jobId,
                result = null
            )
        )

        is JobAction.FutureOrderConfirmationCancelled -> ErrorContextState(
            FutureOrderConfirmationContext(
                location = action.location,
                phone = IntStringBuilders.phone(),
                orderId = action.confirmation.jobId,
                result = action.cancelReason
            )
        )

        is JobAction.FutureOrderCancelled -> EnumContextState(
            DeliveryContext(
                event = AnalyticsEvent.DELIVERY_CANCELED,
                phone = IntStringBuilders.phone(),
                orderId = action.order.deliveryId.toString(),
                location = action.location,
                result = action.cancelReason
            )
        )

        is JobAction.DeliveryOfferDeclined -> MenuContextState(
            DeliveryContext(
                event = AnalyticsEvent.DECLINE_DTM,
                phone = IntStringBuilders.phone(),
                orderId = action.offer.jobId,
                location = action.location,
                result = action.reason
            )
        )

        is JobAction.DeliveryOfferRejected -> OptionContextState(
            DeliveryContext(
                event = AnalyticsEvent.DECLINE_MAP,
                phone = IntStringBuilders.phone(),
                orderId = action.offer.jobId,
                location = action.location,
                result = action.reason
            )
        )

        is JobAction.DeliveryOfferSkipped -> LinkContextState(
            DeliveryContext(
                event = AnalyticsEvent.DECLINE_FUTURE,
                phone = IntStringBuilders.phone(),
                orderId = action.offer.jobId,
                location = action.location,
                result = action.reason
            )
        )

        is JobAction.AdditionalOfferAccepted -> ReturnContextState(
            DeliveryContext(
                event = AnalyticsEvent.ACCEPT_ADDITIONAL_OFFER,
                phone = IntStringBuilders.phone(),
                orderId = action.offer.orderId.toString(),
                location = action.location
            )
        )

        is JobAction.AdditionalOfferDetails -> ScopeContextState(
            DeliveryContext(
                event = AnalyticsEvent.DECLINE_ADDITIONAL_OFFER,
                phone = IntStringBuilders.phone(),
                orderId = action.offer.orderId.toString(),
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
                problem = action.cancelType,
                uuid = action.cancelTime,
                context = action.orderId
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
