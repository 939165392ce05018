/*
 * Defines the states of a flow as a sealed hierarchy. Each concrete FlowStep subclass is a
 * Parcelable FlowState that holds one payload, and the nested sealed families describe what steps
 * resolve with. Only FlowStep subclasses, including those nested under SaveAction, ShowAction,
 * CloseAction, Dashboard, Delivery, Batch, Online and Initial, implement Parcelable. The
 * ContextState, Result and State families are plain in-memory values. None of the classes is a
 * data class, so equality is by identity, and a step read back from a parcel is a new object that
 * is not == to the one written.
 */
package app.flow

import android.os.Parcelable
import app.account.DriverProfileLoader
import app.account.EarningsRange
import com.elvivan.flowkit.FlowState
import com.elvivan.flowkit.Result
import dashboard.DashboardResult
import dashboard.DriverStateParcel
import kotlinx.parcelize.Parcelize

sealed class FlowStep :
    Parcelable,
    FlowState {

    /**
     * Parcelize writes and reads back the single constructor property. The payload type must
     * therefore be one Parcelize can write, and the same rule holds for every annotated step
     * below.
     */
    @Parcelize
    class ContextStep(
        val context: PromiseSource
    ) : FlowStep()

    /**
     * Holds the same AsyncLoader type that HandlerContextState exposes, so a value read from that
     * state can be passed here without a cast.
     */
    @Parcelize
    class HandlerStep(
        val context: AsyncLoader
    ) : FlowStep()

    /**
     * The Unit payload carries no information, so the step's meaning lies in its class alone.
     * UnitStep, PauseStep, RestartStep and WaitStep differ only by type.
     */
    @Parcelize
    class UnitStep(
        val context: Unit
    ) : FlowStep()

    /**
     * Wraps Retry<DriverStatusContext>, while ItemStep wraps a bare DriverStatusContext.
     * ContextState mirrors this pair with VerifyContextState and ItemContextState.
     */
    @Parcelize
    class SequenceStep(
        val context: Retry<DriverStatusContext>
    ) : FlowStep()

    @Parcelize
    class ItemStep(
        val context: DriverStatusContext
    ) : FlowStep()

    /**
     * DeliveryContext is shared by TaskStep, MenuStep, OptionStep, DetailStep, ReturnStep,
     * BackStep, NextStep, HoldStep, LinkStep and Delivery.Start. Code that needs to know the stage
     * must match on the step class, not on the payload type.
     */
    @Parcelize
    class TaskStep(
        val context: DeliveryContext
    ) : FlowStep()

    @Parcelize
    class MenuStep(
        val context: DeliveryContext
    ) : FlowStep()

    @Parcelize
    class OptionStep(
        val context: DeliveryContext
    ) : FlowStep()

    /**
     * The only step whose payload is a bare Boolean. FlagResult.Value, ActionStateFlag and
     * FlagActionValue also carry a flag.
     */
    @Parcelize
    class FlagStep(
        val flag: Boolean
    ) : FlowStep()

    /**
     * The only step with a nullable payload. Parcelize writes a null marker and restores null, so
     * readers must handle value == null.
     */
    @Parcelize
    class EnumStep(
        val value: AnalyticsEvent2?
    ) : FlowStep()

    /**
     * Same PromiseSource payload as ContextStep, and the two differ only by class.
     * SaveAction.State, ShowAction.State, CloseAction.Value and Dashboard.Enter hold the same
     * type.
     */
    @Parcelize
    class NestedContextStep(
        val context: PromiseSource
    ) : FlowStep()

    @Parcelize
    class DetailStep(
        val context: DeliveryContext
    ) : FlowStep()

    @Parcelize
    class ReturnStep(
        val context: DeliveryContext
    ) : FlowStep()

    @Parcelize
    class BackStep(
        val context: DeliveryContext
    ) : FlowStep()

    @Parcelize
    class NextStep(
        val context: DeliveryContext
    ) : FlowStep()

    /**
     * IntentStep and OverlayStep are the steps that carry a FutureOrderConfirmationContext.
     */
    @Parcelize
    class IntentStep(
        val context: FutureOrderConfirmationContext
    ) : FlowStep()

    /**
     * Step and state names do not pair by payload. HoldStep holds a DeliveryContext, while
     * HoldContextState and ErrorContextState hold a FutureOrderConfirmationContext, so map between
     * the two families by payload type.
     */
    @Parcelize
    class HoldStep(
        val context: DeliveryContext
    ) : FlowStep()

    @Parcelize
    class OverlayStep(
        val context: FutureOrderConfirmationContext
    ) : FlowStep()

    @Parcelize
    class LinkStep(
        val context: DeliveryContext
    ) : FlowStep()

    /**
     * FormStep and QuitStep share StopContext. Of their results, only QuitResult has a Completed
     * branch besides Source.
     */
    @Parcelize
    class FormStep(
        val context: StopContext
    ) : FlowStep()

    @Parcelize
    class QuitStep(
        val context: StopContext
    ) : FlowStep()

    @Parcelize
    class PauseStep(
        val context: Unit
    ) : FlowStep()

    /**
     * TimeoutStep, RetryStep, SkipStep, ViewStep and UpdateStep all hold a TaskContext. The
     * Timeout, Retry and View results can hand that context back through Proceed or Cancel, while
     * Skip and Update resolve only through Source.
     */
    @Parcelize
    class TimeoutStep(
        val context: TaskContext
    ) : FlowStep()

    @Parcelize
    class RetryStep(
        val context: TaskContext
    ) : FlowStep()

    @Parcelize
    class SkipStep(
        val context: TaskContext
    ) : FlowStep()

    @Parcelize
    class ViewStep(
        val context: TaskContext
    ) : FlowStep()

    @Parcelize
    class UpdateStep(
        val context: TaskContext
    ) : FlowStep()

    /**
     * Each failed-task step from NotifyStep to UploadStep has its own context type, so the kind of
     * failure is fixed by the payload as well as by the class.
     */
    @Parcelize
    class NotifyStep(
        val context: PickupTaskFailedContext
    ) : FlowStep()

    @Parcelize
    class PermissionStep(
        val context: ReturnTaskFailedContext
    ) : FlowStep()

    @Parcelize
    class SearchStep(
        val context: DeliveryTaskFailedCustomerNotPresentContext
    ) : FlowStep()

    @Parcelize
    class TokenStep(
        val context: DeliveryTaskFailedCustomerRefusedContext
    ) : FlowStep()

    @Parcelize
    class UploadStep(
        val context: DeliveryTaskFailedIdVerificationContext
    ) : FlowStep()

    /**
     * QueryContextState holds the same QueryState, so the value can move between the step and the
     * state unchanged.
     */
    @Parcelize
    class QueryStep(
        val context: QueryState
    ) : FlowStep()

    @Parcelize
    class RestartStep(
        val context: Unit
    ) : FlowStep()

    /**
     * The only step holding a PromiseSource2. The Loaded branches of RestartResult, VerifyResult
     * and WaitResult produce that type from an EarningsRange.
     */
    @Parcelize
    class VerifyStep(
        val context: PromiseSource2
    ) : FlowStep()

    @Parcelize
    class WaitStep(
        val context: Unit
    ) : FlowStep()

    /**
     * ErrorResult.Failed and FailureState.FailureValue hold the same Throwable type.
     */
    @Parcelize
    class ErrorStep(
        val context: Throwable
    ) : FlowStep()

    /**
     * Its payload is the flowkit Result type with a Boolean value.
     */
    @Parcelize
    class ResultStep(
        val context: Result<Boolean>
    ) : FlowStep()

    /**
     * Plain, non-parcelable holders that mirror most steps. The names do not always follow the
     * step names: EnumContextState and ScopeContextState hold DeliveryContext, and
     * TokenPairContextState, not TokenContextState, holds the customer-refused context.
     */
    sealed class ContextState {
        // Accepts the concrete DriverProfileLoader but stores it as AsyncLoader. This compiles
        // only because DriverProfileLoader is an AsyncLoader, and readers see only AsyncLoader
        // members unless they cast.
        class HandlerContextState(
            value: DriverProfileLoader
        ) : ContextState() {
            val value: AsyncLoader = value
        }

        // Takes no argument and keeps no data. Each construction is a separate instance, so test
        // it with is, not ==.
        class EmptyContextState : ContextState()

        // The Unit parameter is not a property, so the instance keeps nothing. NullContextState,
        // PauseContextState and WaitContextState are built the same way.
        class TokenContextState(
            context: Unit
        ) : ContextState()

        class VerifyContextState(
            val value: Retry<DriverStatusContext>
        ) : ContextState()

        class ItemContextState(
            val value: DriverStatusContext
        ) : ContextState()

        class TaskContextState(
            val value: DeliveryContext
        ) : ContextState()

        class MenuContextState(
            val value: DeliveryContext
        ) : ContextState()

        class OptionContextState(
            val value: DeliveryContext
        ) : ContextState()

        class NullContextState(context: Unit) : ContextState()

        class DetailContextState(
            val value: DeliveryContext
        ) : ContextState()

        class ReturnContextState(
            val value: DeliveryContext
        ) : ContextState()

        class BackContextState(
            val value: DeliveryContext
        ) : ContextState()

        class LinkContextState(
            val value: DeliveryContext
        ) : ContextState()

        class HoldContextState(
            val value: FutureOrderConfirmationContext
        ) : ContextState()

        class EnumContextState(
            val value: DeliveryContext
        ) : ContextState()

        class ErrorContextState(
            val value: FutureOrderConfirmationContext
        ) : ContextState()

        class ScopeContextState(
            val value: DeliveryContext
        ) : ContextState()

        class FormContextState(
            val value: StopContext
        ) : ContextState()

        class PrimaryFormContextState(
            val value: StopContext
        ) : ContextState()

        class TimeoutContextState(
            val value: TaskContext
        ) : ContextState()

        class RetryContextState(
            val value: TaskContext
        ) : ContextState()

        class SkipContextState(
            val value: TaskContext
        ) : ContextState()

        class NotifyContextState(
            val value: PickupTaskFailedContext
        ) : ContextState()

        class PermissionContextState(
            val value: ReturnTaskFailedContext
        ) : ContextState()

        class SearchContextState(
            val value: DeliveryTaskFailedCustomerNotPresentContext
        ) : ContextState()

        class TokenPairContextState(
            val value: DeliveryTaskFailedCustomerRefusedContext
        ) : ContextState()

        class UploadContextState(
            val value: DeliveryTaskFailedIdVerificationContext
        ) : ContextState()

        class PauseContextState(
            context: Unit
        ) : ContextState()

        class QueryContextState(
            val value: QueryState
        ) : ContextState()

        class WaitContextState(
            context: Unit
        ) : ContextState()
    }

    /**
     * Resolves either to Source or to Done, whose value is fixed at true, so a Done never reports
     * false.
     */
    sealed class HandlerResult {
        class Source(
            value: DriverStateParcel
        ) : HandlerResult() {
            val value: PromiseSource = value
        }

        class Done : HandlerResult() {
            val value: Boolean = true
        }
    }

    sealed class UnitResult {
        /**
         * This is the Source shape repeated by nearly every result family below. The constructor
         * accepts a DriverStateParcel and the property exposes it as PromiseSource, so code
         * reading value sees only PromiseSource members and needs a cast to reach the parcel.
         */
        class Source(
            value: DriverStateParcel
        ) : UnitResult() {
            val value: PromiseSource = value
        }

        /**
         * Like the Unit-taking states, Completed keeps nothing from its argument.
         */
        class Completed(
            context: Unit
        ) : UnitResult()
    }

    sealed class SequenceResult {
        class Source(
            value: DriverStateParcel
        ) : SequenceResult() {
            val value: PromiseSource = value
        }
    }

    sealed class ItemResult {
        class Source(
            value: DriverStateParcel
        ) : ItemResult() {
            val value: PromiseSource = value
        }
    }

    sealed class TaskResult {
        class Source(
            value: DriverStateParcel
        ) : TaskResult() {
            val value: PromiseSource = value
        }
    }

    sealed class MenuResult {
        class Source(
            value: DriverStateParcel
        ) : MenuResult() {
            val value: PromiseSource = value
        }
    }

    sealed class OptionResult {
        class Source(
            value: DriverStateParcel
        ) : OptionResult() {
            val value: PromiseSource = value
        }
    }

    /**
     * The only result family without a Source branch: its outcome is just the Boolean.
     */
    sealed class FlagResult {
        class Value(
            val value: Boolean
        ) : FlagResult()
    }

    sealed class EnumResult {
        class Source(
            value: DriverStateParcel
        ) : EnumResult() {
            val value: PromiseSource = value
        }
    }

    sealed class NestedContextResult {
        class Source(
            value: DriverStateParcel
        ) : NestedContextResult() {
            val value: PromiseSource = value
        }
    }

    sealed class DetailResult {
        class Source(
            value: DriverStateParcel
        ) : DetailResult() {
            val value: PromiseSource = value
        }
    }

    sealed class ReturnResult {
        class Source(
            value: DriverStateParcel
        ) : ReturnResult() {
            val value: PromiseSource = value
        }
    }

    sealed class BackResult {
        class Source(
            value: DriverStateParcel
        ) : BackResult() {
            val value: PromiseSource = value
        }
    }

    sealed class NextResult {
        class Source(
            value: DriverStateParcel
        ) : NextResult() {
            val value: PromiseSource = value
        }
    }

    sealed class IntentResult {
        class Source(
            value: DriverStateParcel
        ) : IntentResult() {
            val value: PromiseSource = value
        }
    }

    sealed class HoldResult {
        class Source(
            value: DriverStateParcel
        ) : HoldResult() {
            val value: PromiseSource = value
        }
    }

    sealed class OverlayResult {
        class Source(
            value: DriverStateParcel
        ) : OverlayResult() {
            val value: PromiseSource = value
        }
    }

    sealed class LinkResult {
        class Source(
            value: DriverStateParcel
        ) : LinkResult() {
            val value: PromiseSource = value
        }
    }

    sealed class FormResult {
        class Source(
            value: DriverStateParcel
        ) : FormResult() {
            val value: PromiseSource = value
        }
    }

    sealed class QuitResult {
        class Source(
            value: DriverStateParcel
        ) : QuitResult() {
            val value: PromiseSource = value
        }

        class Completed(
            context: Unit
        ) : QuitResult()
    }

    sealed class PauseResult {
        class Source(
            value: DriverStateParcel
        ) : PauseResult() {
            val value: PromiseSource = value
        }
    }

    /**
     * Proceed returns the TaskContext itself instead of a PromiseSource, which lets the flow
     * continue with the same task.
     */
    sealed class TimeoutResult {
        class Proceed(
            val context: TaskContext
        ) : TimeoutResult()

        class Source(
            value: DriverStateParcel
        ) : TimeoutResult() {
            val value: PromiseSource = value
        }
    }

    /**
     * Has three outcomes. Source gives a destination, while Proceed and Cancel both return the
     * TaskContext and differ only by class.
     */
    sealed class RetryResult {
        class Source(
            value: DriverStateParcel
        ) : RetryResult() {
            val value: PromiseSource = value
        }

        class Proceed(
            val context: TaskContext
        ) : RetryResult()

        class Cancel(
            val context: TaskContext
        ) : RetryResult()
    }

    sealed class SkipResult {
        class Source(
            value: DriverStateParcel
        ) : SkipResult() {
            val value: PromiseSource = value
        }
    }

    sealed class ViewResult {
        class Cancel(
            val context: TaskContext
        ) : ViewResult()

        class Source(
            value: DriverStateParcel
        ) : ViewResult() {
            val value: PromiseSource = value
        }

        class Proceed(
            val context: TaskContext
        ) : ViewResult()
    }

    sealed class UpdateResult {
        class Source(
            value: DriverStateParcel
        ) : UpdateResult() {
            val value: PromiseSource = value
        }
    }

    sealed class NotifyResult {
        class Source(
            value: DriverStateParcel
        ) : NotifyResult() {
            val value: PromiseSource = value
        }
    }

    sealed class PermissionResult {
        class Source(
            value: DriverStateParcel
        ) : PermissionResult() {
            val value: PromiseSource = value
        }
    }

    sealed class SearchResult {
        class Source(
            value: DriverStateParcel
        ) : SearchResult() {
            val value: PromiseSource = value
        }
    }

    sealed class TokenResult {
        class Source(
            value: DriverStateParcel
        ) : TokenResult() {
            val value: PromiseSource = value
        }
    }

    sealed class UploadResult {
        class Source(
            value: DriverStateParcel
        ) : UploadResult() {
            val value: PromiseSource = value
        }
    }

    sealed class QueryResult {
        class Source(
            value: DriverStateParcel
        ) : QueryResult() {
            val value: PromiseSource = value
        }
    }

    /**
     * Loaded widens an EarningsRange to PromiseSource2 in the same way Source widens a
     * DriverStateParcel.
     */
    sealed class RestartResult {
        class Loaded(
            value: EarningsRange
        ) : RestartResult() {
            val value: PromiseSource2 = value
        }

        class Source(
            value: DriverStateParcel
        ) : RestartResult() {
            val value: PromiseSource = value
        }
    }

    /**
     * The widest result family, with three branches: a PromiseSource, a PromiseSource2 built from
     * an EarningsRange, or a data-free Completed.
     */
    sealed class VerifyResult {
        class Source(
            value: DriverStateParcel
        ) : VerifyResult() {
            val value: PromiseSource = value
        }

        class Loaded(
            value: EarningsRange
        ) : VerifyResult() {
            val value: PromiseSource2 = value
        }

        class Completed(
            context: Unit
        ) : VerifyResult()
    }

    sealed class WaitResult {
        class Loaded(
            value: EarningsRange
        ) : WaitResult() {
            val value: PromiseSource2 = value
        }
    }

    /**
     * The only result family that keeps the Throwable rather than a destination.
     */
    sealed class ErrorResult {
        class Failed(
            val value: Throwable
        ) : ErrorResult()
    }

    /*
     * The outcomes that the steps resolve with, each mapped to the next step by its mapper. Like
     * the result classes above, they are not steps and are not Parcelable.
     */
    sealed class ActionState {
        /**
         * ActionState resolves to a PromiseSource or to a Boolean, and nothing else.
         */
        class ActionStateValue(val value: PromiseSource) : ActionState()
        class ActionStateFlag(val value: Boolean) : ActionState()

        /**
         * SuccessValue is a function named like a class. Call sites read like a constructor call
         * but produce an ActionStateValue, so a check written as is SuccessValue does not compile;
         * match on ActionStateValue.
         */
        companion object {
            /** The handlers' name for [ActionStateValue]. */
            fun SuccessValue(value: PromiseSource) = ActionStateValue(value)
        }
    }

    /**
     * Two branches keep different payload types: token is a PromiseSource2 and value is a
     * PromiseSource.
     */
    sealed class AuthState {
        class AuthToken(val token: PromiseSource2) : AuthState()
        class AuthValue(val value: PromiseSource) : AuthState()
    }

    sealed class CloseActionState {
        class CloseActionValue(val value: PromiseSource) : CloseActionState()
    }

    sealed class CopyActionState {
        class CopyActionValue(val value: PromiseSource) : CopyActionState()

        /**
         * As with ActionState, Done here is a factory function, so results are matched with is
         * CopyActionValue.
         */
        companion object {
            /** The handlers' name for [CopyActionValue]. */
            fun Done(value: PromiseSource) = CopyActionValue(value)
        }
    }

    sealed class DecodeState {
        class DecodeValue(val value: PromiseSource) : DecodeState()

        companion object {
            /** The handlers' name for [DecodeValue]. */
            fun Done(value: PromiseSource) = DecodeValue(value)
        }
    }

    sealed class EncodeState {
        class EncodeValue(val value: PromiseSource) : EncodeState()

        companion object {
            /** The handlers' name for [EncodeValue]. */
            fun Done(value: PromiseSource) = EncodeValue(value)
        }
    }

    sealed class ErrorActionState {
        class ErrorActionValue(val value: PromiseSource) : ErrorActionState()
    }

    sealed class FailureState {
        class FailureValue(val value: Throwable) : FailureState()
    }

    /**
     * FetchActionEmpty takes Unit and keeps nothing, so only FetchActionValue carries a
     * destination.
     */
    sealed class FetchActionState {
        class FetchActionValue(val value: PromiseSource) : FetchActionState()
        class FetchActionEmpty(context: Unit) : FetchActionState()
    }

    sealed class FlagActionState {
        class FlagActionValue(val value: Boolean) : FlagActionState()
    }

    sealed class GetActionState {
        class GetActionValue(val value: PromiseSource) : GetActionState()
    }

    /**
     * HideActionTarget and HideActionAlt both hold a TaskContext and are told apart only by class.
     */
    sealed class HideActionState {
        class HideActionValue(val value: PromiseSource) : HideActionState()
        class HideActionTarget(val value: TaskContext) : HideActionState()
        class HideActionAlt(val value: TaskContext) : HideActionState()
    }

    sealed class LoadActionState {
        class LoadActionValue(val value: PromiseSource) : LoadActionState()
    }

    sealed class MarkActionState {
        class MarkActionValue(val value: PromiseSource) : MarkActionState()
    }

    sealed class MergeState {
        class MergeValue(val value: PromiseSource) : MergeState()
    }

    sealed class OpenActionState {
        class OpenActionValue(val value: PromiseSource) : OpenActionState()
    }

    sealed class OpenRouteState {
        class OpenRouteAlt(val value: TaskContext) : OpenRouteState()
        class OpenRouteTarget(val value: TaskContext) : OpenRouteState()
        class OpenRouteValue(val value: PromiseSource) : OpenRouteState()

        /**
         * Only the Value and Target branches have factories here. OpenRouteAlt is built with its
         * constructor.
         */
        companion object {
            /** The handlers' name for [OpenRouteValue]. */
            fun Done(value: PromiseSource) = OpenRouteValue(value)

            /** The handlers' name for [OpenRouteTarget]: the route opens for this task. */
            fun Task(value: TaskContext) = OpenRouteTarget(value)
        }

    }

    sealed class ParseActionState {
        class ParseActionValue(val value: TaskContext) : ParseActionState()
        /**
         * Unlike the companion-function Done factories elsewhere, this Done is a real class and
         * can be matched with is ParseActionState.Done.
         */
        class Done(val value: PromiseSource) : ParseActionState()
    }

    sealed class ParseState {
        class ParseValue(val value: PromiseSource) : ParseState()
    }

    sealed class PickActionState {
        class PickActionValue(val value: PromiseSource) : PickActionState()

        companion object {
            /** The handlers' name for [PickActionValue]. */
            fun Done(value: PromiseSource) = PickActionValue(value)
        }
    }

    sealed class PostActionState {
        class PostActionValue(val value: PromiseSource) : PostActionState()
    }

    sealed class ReadActionState {
        class ReadActionValue(val value: PromiseSource) : ReadActionState()
    }

    sealed class ReadFileState {
        class ReadFileValue(val value: PromiseSource) : ReadFileState()

        companion object {
            /** The handlers' name for [ReadFileValue]. */
            fun Done(value: PromiseSource) = ReadFileValue(value)
        }
    }

    sealed class ResetActionState {
        class ResetActionValue(val value: PromiseSource) : ResetActionState()
    }

    sealed class RouteActionState {
        class RouteActionValue(val value: PromiseSource) : RouteActionState()

        companion object {
            /** The handlers' name for [RouteActionValue]. */
            fun Done(value: PromiseSource) = RouteActionValue(value)
        }
    }

    sealed class SaveActionState {
        class SaveActionValue(val value: PromiseSource) : SaveActionState()
    }

    sealed class ScanActionState {
        class ScanActionValue(val value: PromiseSource) : ScanActionState()
    }

    sealed class SendActionState {
        class SendActionValue(val value: PromiseSource) : SendActionState()
    }

    /**
     * Resolves to nothing, to a PromiseSource2 token, or to a PromiseSource value. The companion
     * factory covers only the value branch.
     */
    sealed class SessionState {
        class SessionEmpty(context: Unit) : SessionState()
        class SessionToken(val token: PromiseSource2) : SessionState()
        class SessionValue(val value: PromiseSource) : SessionState()

        companion object {
            /** The handlers' name for [SessionValue]. */
            fun Done(value: PromiseSource) = SessionValue(value)
        }
    }

    sealed class ShowActionState {
        class ShowActionValue(val value: PromiseSource) : ShowActionState()
        class ShowActionTarget(val value: TaskContext) : ShowActionState()
    }

    sealed class StoreActionState {
        class StoreActionValue(val value: PromiseSource) : StoreActionState()
    }

    sealed class SyncActionState {
        class SyncActionValue(val value: PromiseSource) : SyncActionState()
    }

    sealed class TargetState {
        class TargetStateValue(val value: PromiseSource) : TargetState()
    }

    sealed class TokenState {
        class TokenValue(val token: PromiseSource2) : TokenState()

        /**
         * Range passes the EarningsRange straight to TokenValue, widening it to PromiseSource2
         * just as the Loaded result branches do.
         */
        companion object {
            /** The handlers' name for [TokenValue] with an earnings range. */
            fun Range(range: EarningsRange) = TokenValue(range)
        }
    }

    sealed class ViewActionState {
        class ViewActionValue(val value: PromiseSource) : ViewActionState()
        /**
         * The Unit argument is not stored, so ViewActionEmpty carries no data.
         */
        class ViewActionEmpty(context: Unit) : ViewActionState()
    }

    sealed class WriteFileState {
        class WriteFileValue(val value: PromiseSource) : WriteFileState()
    }

    sealed class ServerEventState {
        /**
         * As in ParseActionState, Done is a class here rather than a factory, so it can appear in
         * an is check.
         */
        class Done(val value: PromiseSource) : ServerEventState()
    }

    sealed class ArriveActionState {
        class ArriveActionValue(val value: PromiseSource) : ArriveActionState()
    }

    /*
     * Steps that the dashboard's job and dialog handlers go on with, each carrying the destination
     * (as its PromiseSource), the task, the delivery or the dashboard result it continues with.
     */
    sealed class SaveAction : FlowStep() {
        @Parcelize
        class State(val context: PromiseSource) : SaveAction()
    }

    /**
     * Mirrors ShowActionState: State holds a destination, and Target holds the task the flow goes
     * on with.
     */
    sealed class ShowAction : FlowStep() {
        @Parcelize
        class State(val context: PromiseSource) : ShowAction()

        @Parcelize
        class Target(val context: TaskContext) : ShowAction()
    }

    sealed class CloseAction : FlowStep() {
        @Parcelize
        class Value(val context: PromiseSource) : CloseAction()
    }

    sealed class Dashboard : FlowStep() {
        @Parcelize
        class Enter(val context: PromiseSource) : Dashboard()
    }

    sealed class Delivery : FlowStep() {
        @Parcelize
        class Start(val context: DeliveryContext) : Delivery()
    }

    /**
     * Batch, Online and Initial each wrap a DashboardResult in a class named Navigate. Only the
     * outer class tells them apart, so a when must name Batch.Navigate, Online.Navigate and
     * Initial.Navigate in full.
     */
    sealed class Batch : FlowStep() {
        @Parcelize
        class Navigate(val result: DashboardResult) : Batch()
    }

    sealed class Online : FlowStep() {
        @Parcelize
        class Navigate(val result: DashboardResult) : Online()
    }

    /**
     * Parcelize writes the DashboardResult property here as well, so that type must stay one
     * Parcelize can write.
     */
    sealed class Initial : FlowStep() {
        @Parcelize
        class Navigate(val result: DashboardResult) : Initial()
    }
}
