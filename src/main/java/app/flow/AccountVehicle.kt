/*
 * Describes a driver's vehicle and parcels it by hand: writeToParcel writes the fields in a fixed
 * order, and AccountVehicleCreator reads them back in that same order. Each nullable Int is
 * preceded by a 0/1 presence flag.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

data class AccountVehicle(
    val vehicleId: Int?,
    val driverId: Int,
    val type: String?,
    val make: String?,
    val model: String?,
    val licensePlateNumber: String?,
    val color: String?,
    val jobId: Int?,
) : Parcelable {
    internal object AccountVehicleCreator : Parcelable.Creator<AccountVehicle> {
            /**
             * Reads must match writeToParcel exactly, because reordering either side shifts every
             * later field.
             */
            override fun createFromParcel(source: Parcel) =
                AccountVehicle(
                    vehicleId = if (source.readInt() == 0) null else source.readInt(),
                    driverId = source.readInt(),
                    type = source.readString(),
                    make = source.readString(),
                    model = source.readString(),
                    licensePlateNumber = source.readString(),
                    color = source.readString(),
                    jobId = if (source.readInt() == 0) null else source.readInt(),
                )

            override fun newArray(size: Int) = arrayOfNulls<AccountVehicle>(size)
        }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's unparceling looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AccountVehicle> = AccountVehicleCreator
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (vehicleId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(vehicleId)
        }
        dest.writeInt(driverId)
        dest.writeString(type)
        dest.writeString(make)
        dest.writeString(model)
        dest.writeString(licensePlateNumber)
        dest.writeString(color)
        if (jobId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(jobId)
        }
    }

    /**
     * Builds a vehicle with no job assigned, so jobId is null.
     */
    constructor(
        vehicleId: Int?,
        driverId: Int,
        type: String?,
        make: String?,
        model: String?,
        licensePlateNumber: String?,
        color: String?,
    ) : this(vehicleId, driverId, type, make, model, licensePlateNumber, color, null)
}
