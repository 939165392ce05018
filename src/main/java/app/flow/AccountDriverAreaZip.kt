/*
 * Holds one zip code that belongs to an area and parcels it as three strings in a fixed order,
 * which the Parcel constructor reads back through CREATOR.
 */
package app.flow

data class AccountDriverAreaZip(
    val areaId: String,
    val zipId: String?,
    val zipCode: String
) : android.os.Parcelable {
    /**
     * areaId and zipCode are asserted non-null on read, so only zipId can come back null. The read
     * order must match writeToParcel.
     */
    constructor(source: android.os.Parcel) : this(
        source.readString()!!,
        source.readString(),
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        writeString(areaId)
        writeString(zipId)
        writeString(zipCode)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<AccountDriverAreaZip> =
            object : android.os.Parcelable.Creator<AccountDriverAreaZip> {
                override fun createFromParcel(source: android.os.Parcel): AccountDriverAreaZip =
                    AccountDriverAreaZip(source)

                override fun newArray(size: Int): Array<AccountDriverAreaZip?> =
                    arrayOfNulls(size)
            }
    }
}
