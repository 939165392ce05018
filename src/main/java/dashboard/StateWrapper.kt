package dashboard

import android.os.Parcel
import android.os.Parcelable

/** A dashboard destination carried as the value of a flow step; it parcels the destination it holds. */
class StateWrapper<T : Parcelable>(val state: T) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(state, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StateWrapper<Parcelable>> = object : Parcelable.Creator<StateWrapper<Parcelable>> {
            @Suppress("DEPRECATION")
            override fun createFromParcel(parcel: Parcel): StateWrapper<Parcelable> =
                StateWrapper(parcel.readParcelable<Parcelable>(StateWrapper::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<StateWrapper<Parcelable>?> = arrayOfNulls(size)
        }
    }
}
