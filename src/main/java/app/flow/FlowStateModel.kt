/*
 * Defines the flow's parcelable states as a sealed hierarchy. The Unit-carrying states hold no
 * data: each writes one placeholder int, and its CREATOR reads one int back and builds a new
 * instance of the same class. FailedState round-trips its throwable through Java serialization,
 * and CompletedState stores its result as a nested parcelable. The nested sealed groups at the end
 * neither extend FlowStateModel nor implement Parcelable, so they cannot be written to a parcel.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable
import com.elvivan.flowkit.FlowState
import com.elvivan.flowkit.Result

/**
 * The root implements both Parcelable and FlowState, so each direct subclass supplies
 * writeToParcel, describeContents and its own CREATOR.
 */
sealed class FlowStateModel : Parcelable, FlowState
{
    // The context property is Unit, so it carries no data and is not written to the parcel.
    class StartedState(
         val context: Unit
    ):
        FlowStateModel()
    {
        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
         * up when it unparcels the object. Each direct state below repeats this pattern.
         */
        companion object CREATOR : Parcelable.Creator<StartedState>
        {
            override fun createFromParcel(parcel: Parcel): StartedState
            {
                // The placeholder int written by writeToParcel is read here and discarded. It must
                // still be consumed: reading these 4 bytes leaves the parcel positioned at
                // whatever was written after this state.
                parcel.readInt()
                return StartedState(Unit)
            }

            override fun newArray(size: Int): Array<StartedState?>
            {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int)
        {
            // The value 1 is never checked on reading, but the write and the read must each stay
            // exactly one int.
            out.writeInt(1)
        }
    }
    class PausedState(

        val context: Unit
    ) : FlowStateModel()
    {
        companion object CREATOR : Parcelable.Creator<PausedState>
        {
            override fun createFromParcel(parcel: Parcel): PausedState
            {
                parcel.readInt()
                return PausedState(Unit)
            }

            override fun newArray(size: Int): Array<PausedState?>
            {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int)
        {
            out.writeInt(1)
        }
    }
    class CancelledState(
        val context: Unit
    ) :
        FlowStateModel()
    {
        companion object CREATOR : Parcelable.Creator<CancelledState>
        {
            override fun createFromParcel(parcel: Parcel): CancelledState
            {
                parcel.readInt()
                return CancelledState(Unit)
            }

            override fun newArray(size: Int): Array<CancelledState?>
            {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int)
        {
            out.writeInt(1)
        }
    }
    // This class repeats Parcelable among its supertypes, which the root already provides, and
    // declares its members in a different order; its behaviour matches the other Unit states.
    class FinishedState(
        val context: Unit
    ) :
        FlowStateModel(), Parcelable
    {
        override fun writeToParcel(out: Parcel, flags: Int)
        {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<FinishedState>
        {
            override fun createFromParcel(parcel: Parcel): FinishedState
            {
                parcel.readInt()
                return FinishedState(Unit)
            }

            override fun newArray(size: Int): Array<FinishedState?>
            {
                return arrayOfNulls(size)
            }
        }
    }
    // Here context is a plain constructor parameter rather than a property, so LoadingState
    // exposes no context, and the same holds for SubmittedState.
    class LoadingState(
        context: Unit
    ) : FlowStateModel()
    {
        companion object CREATOR : Parcelable.Creator<LoadingState>
        {
            override fun createFromParcel(parcel: Parcel): LoadingState
            {
                parcel.readInt()
                return LoadingState(Unit)
            }

            override fun newArray(size: Int): Array<LoadingState?>
            {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int)
        {
            out.writeInt(1)
        }
    }
    class SubmittedState(
        context: Unit
    ) : FlowStateModel()
    {
        companion object CREATOR : Parcelable.Creator<SubmittedState>
        {
            override fun createFromParcel(parcel: Parcel): SubmittedState
            {
                parcel.readInt()
                return SubmittedState(Unit)
            }

            override fun newArray(size: Int): Array<SubmittedState?>
            {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int)
        {
            out.writeInt(1)
        }
    }
    class SuspendedState(
        val context: Unit
    ) : FlowStateModel()
    {
        companion object CREATOR : Parcelable.Creator<SuspendedState>
        {
            override fun createFromParcel(parcel: Parcel): SuspendedState
            {
                parcel.readInt()
                return SuspendedState(Unit)
            }

            override fun newArray(size: Int): Array<SuspendedState?>
            {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int)
        {
            out.writeInt(1)
        }
    }
    // The throwable goes through writeSerializable, which accepts it because Throwable implements
    // java.io.Serializable. A throwable whose fields reference non-serializable objects fails to
    // write.
    class FailedState(
        val error: Throwable
    ) :
        FlowStateModel()
    {
        companion object CREATOR : Parcelable.Creator<FailedState>
        {
            override fun createFromParcel(parcel: Parcel): FailedState
            {
                // The cast restores the static type. The result is a new throwable instance of the
                // written class.
                return FailedState(parcel.readSerializable() as Throwable)
            }

            override fun newArray(size: Int): Array<FailedState?>
            {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int)
        {
            out.writeSerializable(error)
        }
    }
    // writeParcelable needs Result<Unit> to be Parcelable. It records the result's class name
    // along with its data, and the read below uses this class's loader to find that class again.
    class CompletedState(
         val result: Result<Unit>
    ) :
        FlowStateModel()
    {
        companion object CREATOR : Parcelable.Creator<CompletedState>
        {
            override fun createFromParcel(parcel: Parcel): CompletedState
            {
                // The !! turns a null read into a NullPointerException, so a parcel without a
                // result at this position cannot be restored.
                return CompletedState(parcel.readParcelable(CompletedState::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<CompletedState?>
            {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int)
        {
            out.writeParcelable(result,flags)
        }
    }

    // The sealed groups from here on are plain classes, not FlowStateModel states. Their Unit
    // arguments are not stored, so all instances of one class carry the same information.
    sealed class PendingState
    {
        class RejectedState(
            context: Unit
        )
            : PendingState()
    }
    sealed class NavigationState
    {
        class ForwardNavigation(
            context: Unit
        ):
            NavigationState()
        class BackNavigation(
            context: Unit
        ):
            NavigationState()
        class ResetNavigation(
            context: Unit
        ):
            NavigationState()
        class NoNavigation():
            NavigationState()
    }
    sealed class ConfirmationState
    {
        class ConfirmingState(
            context: Unit
        )
            : ConfirmationState()
        class ConfirmedState(
            context: Unit
        )
            : ConfirmationState()
        class DismissedState(
        )
            : ConfirmationState()
    }
    sealed class RetryState
    {
        class RetryingState(
            context: Unit
        )
            : RetryState()
        class SkippedState(
        )
            : RetryState()
        class IgnoredState(
        )
            : RetryState()
    }
    sealed class DormantState
    {
        class DormantMarker(
        )
            :DormantState()
        class ResumingState(
            context: Unit
        )
            :DormantState()
        class RestoredState(
        )
            :DormantState()
    }
    sealed class ExpiryState
    {
        class ExpiredState(
            context: Unit
        )
            :ExpiryState()
    }
    sealed class RedirectState
    {
        class RedirectedState(
            context: Unit
        )
            :RedirectState()
    }
    // CrashedState is the only nested class that keeps its argument, exposing the cause as a
    // property.
    sealed class CrashState
    {
        class CrashedState(
            val cause: Throwable
        )
            :CrashState()
    }
}
