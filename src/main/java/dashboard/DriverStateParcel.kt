/*
 * Carries a DashboardDestination across Android parcels and, when resolved, fetches the account
 * token through the app-wide AppProxy and maps it to a DashboardContext. Writing and reading must
 * stay in step: writeToParcel stores only driverState, and DriverStateCreator reads that one
 * Parcelable back.
 */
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
 * Its promise ignores driverState and resolves to a DashboardContext holding the fetched profile
 * image URL.
 */
class DriverStateParcel(val driverState: DashboardDestination) : PromiseSource, Parcelable {
    override fun resolve(): Promise<DashboardContext> {
        return AppProxy.getInstance()
            .accountManager
            .fetchToken()
            .map { ResultMapper(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, position: Int) {
        parcel.writeParcelable(driverState, position)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverStateParcel> = DriverStateCreator()
    }

    object ResultMapper : (String) -> DashboardContext {
        override fun invoke(token: String): DashboardContext {
            return DashboardContext(profileImageUrl = token)
        }
    }

    class DriverStateCreator : Parcelable.Creator<DriverStateParcel> {
        override fun createFromParcel(parcel: Parcel): DriverStateParcel {
            // The !! throws if the stored destination reads back as null, since driverState is
            // non-null.
            return DriverStateParcel(parcel.readParcelable<DashboardDestination>(DriverStateParcel::class.java.classLoader)!!)
        }

        override fun newArray(position: Int): Array<DriverStateParcel?> {
            return arrayOfNulls(position)
        }
    }
}
