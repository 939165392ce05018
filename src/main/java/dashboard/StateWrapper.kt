package dashboard

import accounts.fetchToken
import android.os.Parcel
import android.os.Parcelable
import app.flow.DashboardContext
import app.flow.PromiseSource
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.app.AppProxy

/**
 * A dashboard destination carried as the value of a flow step; it parcels the destination it holds
 * and, like DriverStateParcel, resolves to the dashboard context with the fetched profile image URL.
 */
class StateWrapper<T : Parcelable>(val state: T) : PromiseSource, Parcelable {
    override fun resolve(): Promise<DashboardContext> =
        AppProxy.getInstance().accountManager.fetchToken().map { DriverStateParcel.ResultMapper(it) }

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
