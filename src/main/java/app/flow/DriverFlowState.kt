/*
 * Defines the driver flow's parcelable states and the nested value types that describe moves
 * between them. Each state's writeToParcel writes only its own data, with no type tag, so a reader
 * must use the matching CREATOR; writeParcelable does this by storing the class name first. Idle
 * and Loading hold Unit and write a single int marker; Active, Paused and Completed hand the
 * layout to their context's parcel code; Failed uses Java serialization; and Submitted nests a
 * Result with its class name. Each CREATOR must read exactly what its writeToParcel writes, in the
 * same order.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable
import com.elvivan.flowkit.FlowState
import com.elvivan.flowkit.Result

sealed class DriverFlowState : Parcelable, FlowState {
    class Idle(val context: Unit) : DriverFlowState() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The Unit context is stored as a single marker value
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Idle> {
            override fun createFromParcel(parcel: Parcel): Idle {
                // The marker is read only to move the parcel position past the int that
                // writeToParcel wrote; its value is not checked.
                parcel.readInt()
                return Idle(Unit)
            }

            override fun newArray(size: Int): Array<Idle?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Loading(val context: Unit) : DriverFlowState() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Uses the same single-int marker as Idle, which createFromParcel must consume so that
            // later reads stay aligned.
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                parcel.readInt()
                return Loading(Unit)
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Active(val context: HelpCancelDeliveryContext) : DriverFlowState() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The context writes its own fields with no class name, so createFromParcel reads them
            // back through HelpCancelDeliveryContext.CREATOR instead of readParcelable.
            context.writeToParcel(out, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Active> {
            override fun createFromParcel(parcel: Parcel): Active {
                return Active(HelpCancelDeliveryContext.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Active?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Paused(val context: HelpCancelDeliveryContext) : DriverFlowState() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Same layout as Active, so a parcel alone does not show which of the two classes
            // wrote it; the CREATOR chosen decides.
            context.writeToParcel(out, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Paused> {
            override fun createFromParcel(parcel: Parcel): Paused {
                return Paused(HelpCancelDeliveryContext.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Paused?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Completed(val context: HelpDeliveryResult) : DriverFlowState() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            context.writeToParcel(out, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Completed> {
            override fun createFromParcel(parcel: Parcel): Completed {
                return Completed(HelpDeliveryResult.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Completed?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Failed(val cause: Throwable) : DriverFlowState() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Java serialization stores the whole Throwable, so its cause chain and any fields it
            // holds must be Serializable or writing fails.
            out.writeSerializable(cause)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Failed> {
            override fun createFromParcel(parcel: Parcel): Failed {
                // The cast fails if the value at this position is null or is not a Throwable.
                return Failed(parcel.readSerializable() as Throwable)
            }

            override fun newArray(size: Int): Array<Failed?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Submitted(val result: Result<HelpDeliveryResult>) : DriverFlowState() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeParcelable stores the Result's class name before its data, so readParcelable
            // can rebuild it with this class's loader.
            out.writeParcelable(result, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Submitted> {
            override fun createFromParcel(parcel: Parcel): Submitted {
                // !! turns a null Result read from the parcel into an exception, because the
                // result property is non-null.
                return Submitted(
                    parcel.readParcelable<Result<HelpDeliveryResult>>(Submitted::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<Submitted?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Navigation, Signal, Notice, Transition, FlowEvent and Failure are not Parcelable, so they
     * cannot be saved inside a state.
     */
    sealed class Navigation {
        class NavigationStart(context: Unit) : Navigation()
        class NavigationTarget(val value: HelpDeliveryResult) : Navigation()
    }

    sealed class Signal {
        class SignalStart(context: Unit) : Signal()
        class SignalValue(val value: HelpDeliveryResult) : Signal()
    }

    sealed class Notice {
        class NoticeValue(val value: HelpDeliveryResult) : Notice()
    }

    sealed class Transition {
        class TransitionToIdle() : Transition()
        class TransitionToPaused(val value: HelpCancelDeliveryContext) : Transition()
        class TransitionToActive(val value: HelpCancelDeliveryContext) : Transition()
    }

    sealed class FlowEvent {
        class FlowEventStarted(context: Unit) : FlowEvent()
    }

    sealed class Failure {
        class FailureValue(val value: Throwable) : Failure()
    }
}
