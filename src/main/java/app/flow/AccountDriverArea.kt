/*
 * Carries one driver area, with its zip codes, optional counts, region, country and flow flag, and
 * lets Android pass it between components as a Parcel. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, and CREATOR exposes that constructor to the
 * framework. Each nested zip is read and written by AccountDriverAreaZip's own CREATOR and
 * writeToParcel.
 */
package app.flow

data class AccountDriverArea(
    val areaId: String,
    val areaName: String?,
    val description: String?,
    val areaType: String?,
    val areaZips: List<AccountDriverAreaZip>?,
    val bookingsLots: Int?,
    val regionId: Int?,
    val countryCode: String?,
    val newDriverFlow: Boolean?
) : android.os.Parcelable {
    /**
     * Rebuilds the object from a Parcel. areaId is forced non-null, so a parcel holding a null
     * there throws. Each nullable non-string field is preceded by a 0/1 presence int.
     */
    constructor(source: android.os.Parcel) : this(
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else {
            val size = source.readInt()
            ArrayList<AccountDriverAreaZip>(size).apply {
                repeat(size) { add(AccountDriverAreaZip.CREATOR.createFromParcel(source)) }
            }
        },
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        writeString(areaId)
        writeString(areaName)
        writeString(description)
        writeString(areaType)
        // A null list writes only 0. Otherwise it writes 1, the size and then each zip, so two
        // zips give 1, 2, zip, zip.
        if (areaZips == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(areaZips.size)
            for (item in areaZips) {
                item.writeToParcel(dest, flags)
            }
        }
        if (bookingsLots == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(bookingsLots)
        }
        if (regionId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(regionId)
        }
        writeString(countryCode)
        if (newDriverFlow == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The boolean is stored as an int after the presence flag, so true becomes 1, 1 and
            // false becomes 1, 0.
            writeInt(if (newDriverFlow) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<AccountDriverArea> =
            object : android.os.Parcelable.Creator<AccountDriverArea> {
                override fun createFromParcel(source: android.os.Parcel): AccountDriverArea =
                    AccountDriverArea(source)

                override fun newArray(size: Int): Array<AccountDriverArea?> =
                    arrayOfNulls(size)
            }
    }
}
