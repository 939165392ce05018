package app.flow

import android.os.Parcel
import android.os.Parcelable
import com.elvivan.flowkit.FlowState
import com.elvivan.flowkit.Result
import kotlinx.parcelize.Parcelize

public sealed class AuthState : Parcelable, FlowState {

    public sealed class Unstarted {

        class Prepared(context: Unit) : Unstarted()
    }

    public sealed class Idle {
        class Ready(context: Unit) : Idle()
    }

    public sealed class Pending {
        class Waiting(context: Unit) : Pending()
    }

    @Parcelize
    class Started(val context: Unit) : AuthState(), Parcelable
    @Parcelize
    class Finished(val context: Unit) : AuthState(), Parcelable
    @Parcelize
    class Cancelled(val context: Unit) : AuthState(), Parcelable


    sealed class Errored {
        class Cause(val cause: Throwable) : Errored()
    }

    /**
     * The cause goes through writeSerializable, so it and everything it holds must be
     * Serializable; reading casts it back to Throwable.
     */
    class Failed(val cause: Throwable) : AuthState(), Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeSerializable(cause)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Failed> {
            override fun createFromParcel(parcel: Parcel): Failed {
                return Failed(parcel.readSerializable() as Throwable)
            }

            override fun newArray(size: Int): Array<Failed?> {
                return arrayOfNulls(size)
            }
        }

    }


    class Succeeded(val result: Result<Unit>) : AuthState(), Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(result, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Succeeded> {
            override fun createFromParcel(parcel: Parcel): Succeeded {
                // Read with this class's class loader; a null result read back throws at the !!
                // instead of building Succeeded with null.
                return Succeeded(parcel.readParcelable(Succeeded::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<Succeeded?> {
                return arrayOfNulls(size)
            }
        }

    }
}
