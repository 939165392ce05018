/*
 * Declares the dashboard flow's parcelable states and, nested in the same class, the plain result
 * types their steps yield. The toState() extensions in ToState map each result type to the next
 * DashboardState, so a state runs, its result is mapped, and the new state runs. Several results
 * wrap a RestoreResult and reuse its mapping, so going online, accepting an offer or restoring a
 * future order all end where a restore would. Most Cancelled results reload through Restore, and
 * most Failed results return to the home dashboard.
 */
package states

import android.location.Location
import android.os.Parcelable
import app.dialogs.DialogResult
import app.flow.Retry
import app.flow.StopContext
import app.flow.TaskContext
import com.elvivan.flowkit.FlowState
import com.elvivan.flowkit.Result
import com.telvaria.live.models.batch.BatchJob
import java.time.Instant
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import screens.DashboardScreenContext

/**
 * The states of the dashboard flow (DashboardFlowController). Each state is one step the
 * controller runs; the step yields one of the nested results, and toState() turns that result
 * into the next state. The results are not states: only the classes below that extend
 * DashboardState are dispatched.
 */
sealed class DashboardState : FlowState, Parcelable {

    /** The flow starts here, with the input it was started with. */
    @Parcelize
    class Start(val context: DashboardInput?) : DashboardState()

    /** Reloads the driver's job and shows the dashboard for it. */
    @Parcelize
    object Restore : DashboardState()

    /** Shows the dashboard screen. */
    @Parcelize
    class Dashboard(val context: DashboardScreenContext) : DashboardState()

    /**
     * Reached from the OpenMenu and OpenSettings destinations and from the Idle job action.
     */
    @Parcelize
    object Account : DashboardState()

    /**
     * Reached from the ShowHelp destination and from the Skip job action.
     */
    @Parcelize
    object Help : DashboardState()

    /**
     * Reached from the OpenDrawer destination.
     */
    @Parcelize
    object Earnings : DashboardState()

    /**
     * Reached from EarningsResult.ShowReport or from JobCompleteResult.ShowReport.
     */
    @Parcelize
    class EarningsReport(val context: EarningsReportContext) : DashboardState()

    /** Goes online; the app version check is retried context.times more times. */
    @Parcelize
    class GoOnline(val context: Retry<OnlineContext>) : DashboardState()

    /**
     * Reached from a Departure job action, and only when that action carries a location.
     */
    @Parcelize
    class GoOffline(val context: OnlineContext) : DashboardState()

    /**
     * Built from DeliveryOfferAccepted with the signed-in driver's id, the offer's job id, and the
     * two action flags as fromMap and fromStartNow.
     */
    @Parcelize
    class AcceptDelivery(val context: OfferContext) : DashboardState()

    /**
     * Built from DeliveryOfferDeclined, with the action's reason.
     */
    @Parcelize
    class DeclineDtmOffer(val context: OfferContext) : DashboardState()

    /**
     * Built from DeliveryOfferRejected, with the action's reason.
     */
    @Parcelize
    class DeclineMapOffer(val context: OfferContext) : DashboardState()

    /**
     * Built from DeliveryOfferSkipped, with the action's reason.
     */
    @Parcelize
    class DeclineFutureOffer(val context: OfferContext) : DashboardState()

    /**
     * Built from DeliveryOfferDetails, with no reason.
     */
    @Parcelize
    class AcceptFutureOrder(val context: OfferContext) : DashboardState()

    /**
     * Built from FutureOrderCancelled; the offer id is the order's deliveryId as a string, and the
     * reason is cancelReason.
     */
    @Parcelize
    class CancelFutureOrder(val context: OfferContext) : DashboardState()

    /**
     * Built from FutureOrderConfirmed; it takes the driver id from the confirmation, not from the
     * account manager.
     */
    @Parcelize
    class ConfirmFutureOrder(val context: FutureOrderContext) : DashboardState()

    /**
     * Built from FutureOrderConfirmationCancelled, with the confirmation's ids and cancelReason.
     */
    @Parcelize
    class RejectConfirmedFutureOrder(val context: FutureOrderContext) : DashboardState()

    /**
     * Reached from DashboardResult.ReservedOffer, or from a LocationConfirmed destination whose
     * location is not null.
     */
    @Parcelize
    class AcceptReservedOffer(val context: OnlineContext) : DashboardState()

    /**
     * Built from AdditionalOfferAccepted.
     */
    @Parcelize
    class AcceptAdditionalOffer(val context: AdditionalOfferContext) : DashboardState()

    /**
     * Built from the AdditionalOfferDetails job action.
     */
    @Parcelize
    class RejectAdditionalOffer(val context: AdditionalOfferContext) : DashboardState()

    /**
     * No toState mapping builds this state; dashboardState passes it through when the screen
     * resolves with it.
     */
    @Parcelize
    class ContinueWithFlag(val context: DashboardScreenContext) : DashboardState()

    /**
     * Built from StopArrival with its stop id.
     */
    @Parcelize
    class ArriveAtStop(val context: StopContext) : DashboardState()

    /**
     * Built from StopDeparture with its stop id.
     */
    @Parcelize
    class CompleteStop(val context: StopContext) : DashboardState()

    /**
     * Reached from TaskFinished, and again from TaskEventResult.Retry with the same task context.
     */
    @Parcelize
    class OutForDelivery(val context: TaskContext) : DashboardState()

    @Parcelize
    class Delivered(val context: TaskContext) : DashboardState()

    /**
     * Reached from TaskStarted when the task is not a return task of the current job.
     */
    @Parcelize
    class DeliveryProof(val context: TaskContext) : DashboardState()

    /**
     * Reached from TaskStarted for a return task, and from TaskFailed.
     */
    @Parcelize
    class ReturnDelivered(val context: TaskContext) : DashboardState()

    /**
     * Follows ReturnDeliveredResult.Delivered with the same task context.
     */
    @Parcelize
    class ReturnProof(val context: TaskContext) : DashboardState()

    /**
     * Built from TaskOptionSelected; a reason option becomes RemoveOrder and the skip option
     * becomes NotReady.
     */
    @Parcelize
    class PickupTaskFailed(val context: PickupFailedContext) : DashboardState()

    /**
     * Built from TaskOptionConfirmed; the option is passed through unconverted.
     */
    @Parcelize
    class ReturnTaskFailed(val context: ReturnFailedContext) : DashboardState()

    /**
     * Built from TaskOptionChosen: Unreachable becomes CloseOrder, Declined becomes BeginReturn,
     * and Expired becomes Other.
     */
    @Parcelize
    class CustomerNotPresent(val context: NotPresentContext) : DashboardState()

    /**
     * Built from TaskOptionPicked, with the option passed through unconverted.
     */
    @Parcelize
    class CustomerRefused(val context: RefusedContext) : DashboardState()

    /**
     * Built from TaskOptionSet; both verification cases become BeginReturn.
     */
    @Parcelize
    class IdVerificationFailed(val context: IdVerificationContext) : DashboardState()

    /**
     * Reached from TaskEventResult.Store.
     */
    @Parcelize
    class StoreDialog(val context: StoreDialogContext) : DashboardState()

    /** An order or the job cancelled at the backend, as the job's events told (JobEventListener). */
    @Parcelize
    class DeliveryCanceled(val context: app.flow.DeliveryCanceledContext) : DashboardState()

    /**
     * Reached from the Stop job action, and from CompleteStopResult when the current job's status
     * equals DELIVERED.
     */
    @Parcelize
    object CompleteDelivery : DashboardState()

    /**
     * Follows CompleteDeliveryResult.Completed; toState does not read the job that result carries.
     */
    @Parcelize
    object JobComplete : DashboardState()

    /** A step failed with an error that no step handled. */
    @Parcelize
    class Fail(val context: Throwable) : DashboardState()

    /** The flow ends with this result. */
    @Parcelize
    class End(val context: Result<Unit>) : DashboardState()

    // The results of the steps; toState() maps each to the next state.

    sealed class StartResult {
        // The only outcome of Start; it shows Dashboard with this context.
        class ShowDashboard(val context: DashboardScreenContext) : StartResult()
    }

    /**
     * Mapped directly, and also through the results that wrap it, so all of them share its two
     * outcomes.
     */
    sealed class RestoreResult {
        class ShowDashboard(val context: DashboardScreenContext) : RestoreResult()
        /**
         * Maps to the home dashboard; toState reads neither job nor location.
         */
        class ResumeJob(val job: BatchJob, val location: Location) : RestoreResult()
    }

    sealed class DashboardResult {
        /** What the dashboard screen resolved with. */
        class FromDashboard(val value: Any) : DashboardResult()
        /** A reserved offer waits and no driver is stored: it is accepted at this location. */
        class ReservedOffer(val location: Location) : DashboardResult()
    }

    /**
     * Both cases map to Restore.
     */
    sealed class AccountResult {
        object Done : AccountResult()
        object Back : AccountResult()
    }

    sealed class HelpResult {
        /** How the help ended, as the dashboard goes on from it (HelpResultMapper). */
        class Done(val step: app.flow.FlowStep.ViewActionState) : HelpResult()
        /**
         * Maps to Restore.
         */
        object Back : HelpResult()
    }

    sealed class EarningsResult {
        /**
         * These dates become the EarningsRange of an EarningsReport state.
         */
        class ShowReport(val startOfWeek: LocalDate, val endOfWeek: LocalDate) : EarningsResult()
    }

    /**
     * Both cases return to the home dashboard.
     */
    sealed class EarningsReportResult {
        object Done : EarningsReportResult()
        object Back : EarningsReportResult()
    }

    /**
     * Online follows the wrapped RestoreResult; Cancelled and Failed both go home.
     */
    sealed class GoOnlineResult {
        class Online(val result: RestoreResult) : GoOnlineResult()
        object Cancelled : GoOnlineResult()
        object Failed : GoOnlineResult()
    }

    /**
     * Both cases return to the home dashboard.
     */
    sealed class GoOfflineResult {
        object Done : GoOfflineResult()
        object Failed : GoOfflineResult()
    }

    sealed class AcceptDeliveryResult {
        /**
         * The timestamp is stored as the job-accepted time before the wrapped result is mapped.
         */
        class Accepted(val result: RestoreResult, val timestamp: Instant) : AcceptDeliveryResult()
        object Cancelled : AcceptDeliveryResult()
        object Failed : AcceptDeliveryResult()
    }

    /**
     * Same outcomes as AcceptDeliveryResult, with no timestamp to store.
     */
    sealed class AcceptReservedOfferResult {
        class Accepted(val result: RestoreResult) : AcceptReservedOfferResult()
        object Cancelled : AcceptReservedOfferResult()
        object Failed : AcceptReservedOfferResult()
    }

    /**
     * Both cases return to the home dashboard.
     */
    sealed class DeclineResult {
        object Declined : DeclineResult()
        object Failed : DeclineResult()
    }

    /**
     * Restored follows the wrapped result; Done and Failed go home.
     */
    sealed class FutureOrderResult {
        object Done : FutureOrderResult()
        class Restored(val result: RestoreResult) : FutureOrderResult()
        object Failed : FutureOrderResult()
    }

    /**
     * Done reloads through Restore because the job changed; Failed goes home.
     */
    sealed class AdditionalOfferResult {
        object Done : AdditionalOfferResult()
        object Failed : AdditionalOfferResult()
    }

    sealed class ContinueWithFlagResult {
        class Continue(val context: DashboardScreenContext) : ContinueWithFlagResult()
    }

    /**
     * Cancelled reloads; Arrived and Failed go home, and the location is not read.
     */
    sealed class ArriveAtStopResult {
        class Arrived(val location: Location?) : ArriveAtStopResult()
        object Cancelled : ArriveAtStopResult()
        object Failed : ArriveAtStopResult()
    }

    /**
     * Cancelled reloads; for Completed or Failed, a current job whose status equals DELIVERED
     * leads to CompleteDelivery, and any other job goes home.
     */
    sealed class CompleteStopResult {
        class Completed(val location: Location?) : CompleteStopResult()
        object Cancelled : CompleteStopResult()
        object Failed : CompleteStopResult()
    }

    /**
     * Completed leads to JobComplete; Cancelled reloads.
     */
    sealed class CompleteDeliveryResult {
        class Completed(val job: BatchJob?) : CompleteDeliveryResult()
        object Cancelled : CompleteDeliveryResult()
    }

    /**
     * Cancelled reloads, Store opens StoreDialog, Retry repeats OutForDelivery, and Sent and
     * Failed go home.
     */
    sealed class TaskEventResult {
        class Sent(val context: TaskContext, val location: Location?) : TaskEventResult()
        object Cancelled : TaskEventResult()
        object Failed : TaskEventResult()
        /** The store could not hand the order over. */
        class Store(val context: StoreDialogContext) : TaskEventResult()
        /** The stop error screen was shown: the pickup is tried again. */
        class Retry(val context: TaskContext) : TaskEventResult()
    }

    /**
     * Done and Pending both go home; Cancelled reloads.
     */
    sealed class DeliveryProofResult {
        class Done(val context: TaskContext, val location: Location?) : DeliveryProofResult()
        class Pending(val context: TaskContext, val location: Location?) : DeliveryProofResult()
        object Cancelled : DeliveryProofResult()
    }

    /**
     * Done and Pending both go home; Cancelled reloads.
     */
    sealed class ReturnProofResult {
        class Done(val context: TaskContext, val location: Location?) : ReturnProofResult()
        class Pending(val context: TaskContext, val location: Location?) : ReturnProofResult()
        object Cancelled : ReturnProofResult()
    }

    /**
     * Delivered leads to ReturnProof, Failed goes home, and Cancelled reloads.
     */
    sealed class ReturnDeliveredResult {
        class Delivered(val context: TaskContext) : ReturnDeliveredResult()
        class Failed(val context: TaskContext) : ReturnDeliveredResult()
        object Cancelled : ReturnDeliveredResult()
    }

    /**
     * The failure results from here to IdVerificationResult share one rule: Cancelled reloads, and
     * Done or Failed goes home.
     */
    sealed class PickupTaskFailedResult {
        class Done(val context: PickupFailedContext, val location: Location?) : PickupTaskFailedResult()
        object Cancelled : PickupTaskFailedResult()
        object Failed : PickupTaskFailedResult()
    }

    sealed class ReturnTaskFailedResult {
        class Done(val context: ReturnFailedContext, val location: Location?) : ReturnTaskFailedResult()
        object Cancelled : ReturnTaskFailedResult()
        object Failed : ReturnTaskFailedResult()
    }

    sealed class CustomerNotPresentResult {
        class Done(val context: NotPresentContext, val location: Location?) : CustomerNotPresentResult()
        object Cancelled : CustomerNotPresentResult()
        object Failed : CustomerNotPresentResult()
    }

    sealed class CustomerRefusedResult {
        class Done(val context: RefusedContext, val location: Location?) : CustomerRefusedResult()
        object Cancelled : CustomerRefusedResult()
        object Failed : CustomerRefusedResult()
    }

    sealed class IdVerificationResult {
        class Done(val context: IdVerificationContext, val location: Location?) : IdVerificationResult()
        object Cancelled : IdVerificationResult()
        object Failed : IdVerificationResult()
    }

    /**
     * Both cases go home; the DialogResult is not read.
     */
    sealed class StoreDialogResult {
        class Dismissed(val context: StoreDialogContext, val result: DialogResult) : StoreDialogResult()
        object Failed : StoreDialogResult()
    }

    /**
     * Maps to the home dashboard.
     */
    sealed class DeliveryCanceledResult {
        object Done : DeliveryCanceledResult()
    }

    /**
     * ShowReport opens EarningsReport for its range; Done and Back both reload through Restore.
     */
    sealed class JobCompleteResult {
        class Done(val job: BatchJob?) : JobCompleteResult()
        class ShowReport(val range: EarningsReportContext) : JobCompleteResult()
        object Back : JobCompleteResult()
    }

    /**
     * ShowError reloads through Restore; toState does not read the error.
     */
    sealed class FailResult {
        class ShowError(val error: Throwable) : FailResult()
    }
}
