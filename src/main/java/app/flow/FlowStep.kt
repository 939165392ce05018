package app.flow

import android.os.Parcelable
import app.account.DriverProfileLoader
import app.account.EarningsRange
import com.elvivan.flowkit.FlowState
import com.elvivan.flowkit.Result
import dashboard.DriverStateParcel
import kotlinx.parcelize.Parcelize

abstract class FlowStep :
    Parcelable,
    FlowState {

    /**
     * ContextStep and NestedContextStep both carry a PromiseSource and differ only by class, so a
     * handler must check which one it received.
     */
    @Parcelize
    class ContextStep(
        val context: PromiseSource
    ) : FlowStep()

    @Parcelize
    class HandlerStep(
        val context: AsyncLoader
    ) : FlowStep()

    /**
     * UnitStep, PauseStep, RestartStep and WaitStep carry only Unit, so they differ by class
     * alone.
     */
    @Parcelize
    class UnitStep(
        val context: Unit
    ) : FlowStep()

    @Parcelize
    class SequenceStep(
        val context: ContextSequence<DriverStatusContext>
    ) : FlowStep()

    @Parcelize
    class ItemStep(
        val context: DriverStatusContext
    ) : FlowStep()

    /**
     * Many steps share DeliveryContext as their payload. Code must branch on the step class, not
     * on the context type, to tell them apart.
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

    @Parcelize
    class FlagStep(
        val flag: Boolean
    ) : FlowStep()

    /**
     * The value may be null, and a null is written and read back as null.
     */
    @Parcelize
    class EnumStep(
        val value: AnalyticsEvent2?
    ) : FlowStep()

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

    @Parcelize
    class IntentStep(
        val context: FutureOrderConfirmationContext
    ) : FlowStep()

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
     * FormStep and QuitStep share StopContext. Likewise, TimeoutStep through UpdateStep all share
     * TaskContext.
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

    @Parcelize
    class QueryStep(
        val context: QueryState
    ) : FlowStep()

    @Parcelize
    class RestartStep(
        val context: Unit
    ) : FlowStep()

    @Parcelize
    class VerifyStep(
        val context: PromiseSource2
    ) : FlowStep()

    @Parcelize
    class WaitStep(
        val context: Unit
    ) : FlowStep()

    /**
     * Throwable reaches the parcel only because it is Serializable. Writing fails if the
     * exception, or anything it references such as its cause, holds a field that does not
     * serialize.
     */
    @Parcelize
    class ErrorStep(
        val context: Throwable
    ) : FlowStep()

    @Parcelize
    class ResultStep(
        val context: Result<Boolean>
    ) : FlowStep()

    /**
     * Unlike FlowStep, none of these holders is Parcelable, so they cannot be written into a
     * Bundle as they stand.
     */
    abstract class ContextState {
        class HandlerContextState(
            value: DriverProfileLoader
        ) : ContextState() {
            /**
             * The declared type widens the DriverProfileLoader argument to AsyncLoader. This
             * compiles only while DriverProfileLoader is a subtype of AsyncLoader, and readers of
             * value see only AsyncLoader members.
             */
            val value: AsyncLoader = value
        }

        // This class carries no value. EmptyContextState and NullContextState differ only by type,
        // so code must tell them apart with is checks.
        class EmptyContextState : ContextState()

        // Here context is a plain parameter, not a property, so the Unit is not kept. The same
        // holds for the other Unit parameters in this class and in the result classes.
        class UnitContextState(
            context: Unit
        ) : ContextState()

        class SequenceContextState(
            val value: ContextSequence<DriverStatusContext>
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

        class NullContextState : ContextState()

        class DetailContextState(
            val value: DeliveryContext
        ) : ContextState()

        class ReturnContextState(
            val value: DeliveryContext
        ) : ContextState()

        class BackContextState(
            val value: DeliveryContext
        ) : ContextState()

        class NextContextState(
            val value: DeliveryContext
        ) : ContextState()

        class IntentContextState(
            val value: FutureOrderConfirmationContext
        ) : ContextState()

        class HoldContextState(
            val value: DeliveryContext
        ) : ContextState()

        class OverlayContextState(
            val value: FutureOrderConfirmationContext
        ) : ContextState()

        class LinkContextState(
            val value: DeliveryContext
        ) : ContextState()

        class FormContextState(
            val value: StopContext
        ) : ContextState()

        class QuitContextState(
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

        class TokenContextState(
            val value: DeliveryTaskFailedCustomerRefusedContext
        ) : ContextState()

        class UploadContextState(
            val value: DeliveryTaskFailedIdVerificationContext
        ) : ContextState()

        class RestartContextState(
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
     * Each result family lists the outcomes one kind of step can report. These families are
     * abstract, not sealed, so a when over them also needs an else branch.
     */
    abstract class HandlerResult {
        class Source(
            value: DriverStateParcel
        ) : HandlerResult() {
            /**
             * Every Source result takes a DriverStateParcel but exposes it as PromiseSource.
             * DriverStateParcel must therefore stay a PromiseSource subtype, or all of these
             * Source classes stop compiling.
             */
            val value: PromiseSource = value
        }

        class Done : HandlerResult() {
            /**
             * Always true. Done takes no constructor input, so this value cannot vary.
             */
            val value: Boolean = true
        }
    }

    abstract class UnitResult {
        class Source(
            value: DriverStateParcel
        ) : UnitResult() {
            val value: PromiseSource = value
        }

        class Completed(
            context: Unit
        ) : UnitResult()
    }

    abstract class SequenceResult {
        class Source(
            value: DriverStateParcel
        ) : SequenceResult() {
            val value: PromiseSource = value
        }
    }

    abstract class ItemResult {
        class Source(
            value: DriverStateParcel
        ) : ItemResult() {
            val value: PromiseSource = value
        }
    }

    abstract class TaskResult {
        class Source(
            value: DriverStateParcel
        ) : TaskResult() {
            val value: PromiseSource = value
        }
    }

    abstract class MenuResult {
        class Source(
            value: DriverStateParcel
        ) : MenuResult() {
            val value: PromiseSource = value
        }
    }

    abstract class OptionResult {
        class Source(
            value: DriverStateParcel
        ) : OptionResult() {
            val value: PromiseSource = value
        }
    }

    abstract class FlagResult {
        class Value(
            val value: Boolean
        ) : FlagResult()
    }

    abstract class EnumResult {
        class Source(
            value: DriverStateParcel
        ) : EnumResult() {
            val value: PromiseSource = value
        }
    }

    abstract class NestedContextResult {
        class Source(
            value: DriverStateParcel
        ) : NestedContextResult() {
            val value: PromiseSource = value
        }
    }

    abstract class DetailResult {
        class Source(
            value: DriverStateParcel
        ) : DetailResult() {
            val value: PromiseSource = value
        }
    }

    abstract class ReturnResult {
        class Source(
            value: DriverStateParcel
        ) : ReturnResult() {
            val value: PromiseSource = value
        }
    }

    abstract class BackResult {
        class Source(
            value: DriverStateParcel
        ) : BackResult() {
            val value: PromiseSource = value
        }
    }

    abstract class NextResult {
        class Source(
            value: DriverStateParcel
        ) : NextResult() {
            val value: PromiseSource = value
        }
    }

    abstract class IntentResult {
        class Source(
            value: DriverStateParcel
        ) : IntentResult() {
            val value: PromiseSource = value
        }
    }

    abstract class HoldResult {
        class Source(
            value: DriverStateParcel
        ) : HoldResult() {
            val value: PromiseSource = value
        }
    }

    abstract class OverlayResult {
        class Source(
            value: DriverStateParcel
        ) : OverlayResult() {
            val value: PromiseSource = value
        }
    }

    abstract class LinkResult {
        class Source(
            value: DriverStateParcel
        ) : LinkResult() {
            val value: PromiseSource = value
        }
    }

    abstract class FormResult {
        class Source(
            value: DriverStateParcel
        ) : FormResult() {
            val value: PromiseSource = value
        }
    }

    abstract class QuitResult {
        class Source(
            value: DriverStateParcel
        ) : QuitResult() {
            val value: PromiseSource = value
        }

        class Completed(
            context: Unit
        ) : QuitResult()
    }

    abstract class PauseResult {
        class Source(
            value: DriverStateParcel
        ) : PauseResult() {
            val value: PromiseSource = value
        }
    }

    abstract class TimeoutResult {
        /**
         * Proceed and Cancel in these results hand on the same TaskContext. Only the result class
         * tells which path was taken.
         */
        class Proceed(
            val context: TaskContext
        ) : TimeoutResult()

        class Source(
            value: DriverStateParcel
        ) : TimeoutResult() {
            val value: PromiseSource = value
        }
    }

    abstract class RetryResult {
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

    abstract class SkipResult {
        class Source(
            value: DriverStateParcel
        ) : SkipResult() {
            val value: PromiseSource = value
        }
    }

    abstract class ViewResult {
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

    abstract class UpdateResult {
        class Source(
            value: DriverStateParcel
        ) : UpdateResult() {
            val value: PromiseSource = value
        }
    }

    abstract class NotifyResult {
        class Source(
            value: DriverStateParcel
        ) : NotifyResult() {
            val value: PromiseSource = value
        }
    }

    abstract class PermissionResult {
        class Source(
            value: DriverStateParcel
        ) : PermissionResult() {
            val value: PromiseSource = value
        }
    }

    abstract class SearchResult {
        class Source(
            value: DriverStateParcel
        ) : SearchResult() {
            val value: PromiseSource = value
        }
    }

    abstract class TokenResult {
        class Source(
            value: DriverStateParcel
        ) : TokenResult() {
            val value: PromiseSource = value
        }
    }

    abstract class UploadResult {
        class Source(
            value: DriverStateParcel
        ) : UploadResult() {
            val value: PromiseSource = value
        }
    }

    abstract class QueryResult {
        class Source(
            value: DriverStateParcel
        ) : QueryResult() {
            val value: PromiseSource = value
        }
    }

    abstract class RestartResult {
        class Loaded(
            value: EarningsRange
        ) : RestartResult() {
            /**
             * The same widening applies to every Loaded result: the EarningsRange argument is
             * stored as PromiseSource2, the type VerifyStep carries, so EarningsRange must remain
             * a PromiseSource2 subtype.
             */
            val value: PromiseSource2 = value
        }

        class Source(
            value: DriverStateParcel
        ) : RestartResult() {
            val value: PromiseSource = value
        }
    }

    abstract class VerifyResult {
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

    abstract class WaitResult {
        class Loaded(
            value: EarningsRange
        ) : WaitResult() {
            val value: PromiseSource2 = value
        }
    }

    abstract class ErrorResult {
        class Failed(
            val value: Throwable
        ) : ErrorResult()
    }
}
