/*
 * Defines the login flow's states as Parcelable classes, each written to and rebuilt from a
 * Parcel, along with plain sealed holders that mapper objects switch on. Each parcelable subclass
 * pairs writeToParcel with a CREATOR companion whose createFromParcel must read the same values in
 * the same order. States whose context is Unit carry no data, so they write one placeholder int
 * and are rebuilt from Unit. The nested sealed classes do not extend LoginFlowState and are never
 * parcelled here.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable
import com.elvivan.flowkit.FlowState
import com.elvivan.flowkit.Result

/**
 * The parcelable states passed between the steps of the flow.
 */
abstract class LoginFlowState : Parcelable, FlowState {

    data class CompletedState(val context: Unit) : LoginFlowState() {

        /**
         * Zero means the parcel holds no file descriptors. The same holds for every state in this
         * class.
         */
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes a placeholder 1 that createFromParcel reads and discards. Changing one side
            // without the other shifts every later read from a shared parcel.
            out.writeInt(1)
        }

        /**
         * Naming the companion CREATOR makes it the static CREATOR field that Android looks up
         * when it unparcels this class.
         */
        companion object CREATOR : Parcelable.Creator<CompletedState> {
            override fun createFromParcel(parcel: Parcel): CompletedState {
                // The value is ignored, but reading it keeps the parcel position in step with what
                // writeToParcel wrote.
                parcel.readInt()
                return CompletedState(Unit)
            }

            override fun newArray(size: Int): Array<CompletedState?> = arrayOfNulls(size)
        }
    }

    data class LoadingState(val context: Unit) : LoginFlowState() {

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<LoadingState> {
            override fun createFromParcel(parcel: Parcel): LoadingState {
                parcel.readInt()
                return LoadingState(Unit)
            }

            override fun newArray(size: Int): Array<LoadingState?> = arrayOfNulls(size)
        }
    }

    data class StartedState(val context: Unit) : LoginFlowState() {

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<StartedState> {
            override fun createFromParcel(parcel: Parcel): StartedState {
                parcel.readInt()
                return StartedState(Unit)
            }

            override fun newArray(size: Int): Array<StartedState?> = arrayOfNulls(size)
        }
    }

    data class CancelledState(val context: Unit) : LoginFlowState() {

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<CancelledState> {
            override fun createFromParcel(parcel: Parcel): CancelledState {
                parcel.readInt()
                return CancelledState(Unit)
            }

            override fun newArray(size: Int): Array<CancelledState?> = arrayOfNulls(size)
        }
    }

    data class RestartedState(val context: Unit) : LoginFlowState() {

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<RestartedState> {
            override fun createFromParcel(parcel: Parcel): RestartedState {
                parcel.readInt()
                return RestartedState(Unit)
            }

            override fun newArray(size: Int): Array<RestartedState?> = arrayOfNulls(size)
        }
    }

    data class ResultState(val context: Result<Boolean>) : LoginFlowState() {

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The Result is written as a nested Parcelable.
            out.writeParcelable(context, flags)
        }

        companion object CREATOR : Parcelable.Creator<ResultState> {
            /**
             * This class's loader resolves the Result class on reading. The non-null assertion
             * throws if the parcel held null there.
             */
            override fun createFromParcel(parcel: Parcel): ResultState =
                    ResultState(parcel.readParcelable<Result<Boolean>>(ResultState::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<ResultState?> = arrayOfNulls(size)
        }
    }

    data class BooleanState(val value: Boolean) : LoginFlowState() {

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // True is stored as 1 and false as 0.
            out.writeInt(if (value) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<BooleanState> {
            /**
             * Any non-zero int reads as true, so 1 gives true, 0 gives false and 5 gives true.
             */
            override fun createFromParcel(parcel: Parcel): BooleanState =
                    BooleanState(parcel.readInt() != 0)

            override fun newArray(size: Int): Array<BooleanState?> = arrayOfNulls(size)
        }
    }

    data class ErrorState(val context: Throwable) : LoginFlowState() {

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The throwable goes through Java serialization, so every object it references,
            // including its cause, must be serializable or the write fails.
            out.writeSerializable(context)
        }

        companion object CREATOR : Parcelable.Creator<ErrorState> {
            override fun createFromParcel(parcel: Parcel): ErrorState =
                    ErrorState(parcel.readSerializable() as Throwable)

            override fun newArray(size: Int): Array<ErrorState?> = arrayOfNulls(size)
        }
    }

    /**
     * These sealed holders are not LoginFlowState subclasses and have no parcel form. A when over
     * each needs only its one or two cases to be exhaustive.
     */
    sealed class FailureState {
        data class FailureStateValue(val info: Throwable) : FailureState()
    }

    sealed class FlagState {
        data class FlagStateValue(val value: Boolean) : FlagState()
    }

    sealed class TerminalState {
        data class TerminalContextState(val context: Unit) : TerminalState()
        /**
         * This is not a data class, so two instances compare by identity and are never equal to
         * each other.
         */
        class TerminalEmptyState : TerminalState()
    }

    sealed class NavigationState {
        data class NavigationForwardState(val context: Unit) : NavigationState()

        data class NavigationBackState(val context: Unit) : NavigationState()
    }

    sealed class FlaggedState {
        class FlaggedStateTrue : FlaggedState() {
            /**
             * This is true for every instance, and no constructor can set it otherwise.
             */
            val flag: Boolean = true
        }
    }

    sealed class ToggleState {
        class ToggleStateOn : ToggleState() {
            /**
             * Like FlaggedStateTrue, this is fixed at true for every instance.
             */
            val on: Boolean = true
        }
    }

    sealed class PendingState {
        /**
         * PendingToMessageMapper maps this single case to CompletedState(Unit).
         */
        data class PendingStateImpl(val context: Unit) : PendingState()
    }
}
