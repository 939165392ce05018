/*
 * Carries a driver image record's id, type and URL and copies it through a Parcel. All three
 * fields are nullable strings read back in the order they were written, so a null written for any
 * field returns as null.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

data class AccountDriverImage(
    val id: String?,
    val type: String?,
    val imageUrl: String?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<AccountDriverImage> {
        override fun createFromParcel(parcel: Parcel): AccountDriverImage {
            return AccountDriverImage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<AccountDriverImage?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(type)
            writeString(imageUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
