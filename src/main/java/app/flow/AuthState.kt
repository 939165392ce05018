/*
 * Defines the auth flow's states as parcelable flow states that can be written to and restored
 * from a Parcel. Started, finished and cancelled states use generated parcel code. Failed and
 * succeeded states write their own, storing the cause as a Serializable and the result as a
 * Parcelable. The nested unstarted, idle, pending and errored classes are separate sealed
 * hierarchies that do not extend AuthState.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable
import com.elvivan.flowkit.FlowState
import com.elvivan.flowkit.Result
import kotlinx.parcelize.Parcelize

public sealed class AuthState : Parcelable, FlowState {

    public sealed class UnstartedState {

        class Start(context: Unit) : UnstartedState()
    }

    public sealed class Idle {
        class Success(context: Unit) : Idle()
    }

    public sealed class PendingState {
        class Start(context: Unit) : PendingState()
    }

    @Parcelize
    class StartedState(val context: Unit) : AuthState(), Parcelable
    @Parcelize
    class FinishedState(val context: Unit) : AuthState(), Parcelable
    @Parcelize
    class CancelledState(val context: Unit) : AuthState(), Parcelable


    sealed class ErroredState {
        class Reported(val cause: Throwable) : ErroredState()
    }

    /**
     * Writes its own Parcelable code. The cause must be Serializable, because writeToParcel stores
     * it with writeSerializable.
     */
    class FailedState(val cause: Throwable) : AuthState(), Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeSerializable(cause)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Because the companion is named CREATOR, the class gets the static CREATOR field that
         * Android looks up when unparceling.
         */
        companion object CREATOR : Parcelable.Creator<FailedState> {
            override fun createFromParcel(parcel: Parcel): FailedState {
                // If readSerializable gives back null, the non-null cast to Throwable throws
                // instead of building a FailedState.
                return FailedState(parcel.readSerializable() as Throwable)
            }

            override fun newArray(size: Int): Array<FailedState?> {
                return arrayOfNulls(size)
            }
        }

    }


    class SucceededState(val result: Result<Unit>) : AuthState(), Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Passes on the caller's flags, so the result is written with the same parcelable
            // write flags.
            out.writeParcelable(result, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SucceededState> {
            override fun createFromParcel(parcel: Parcel): SucceededState {
                // Read with this class's class loader; a null result read back throws at the !!
                // instead of building SucceededState with null.
                return SucceededState(parcel.readParcelable(SucceededState::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<SucceededState?> {
                return arrayOfNulls(size)
            }
        }

    }
}
