/*
 * Holds a username and password pair that can travel through an Android Parcel, written and read
 * as two strings in the same order.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

data class Credentials(val username: String, val password: String) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them, and a null string read back throws
     * here because of the non-null assertion.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(username)
        writeString(password)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Credentials> = object : Parcelable.Creator<Credentials> {
            override fun createFromParcel(source: Parcel): Credentials = Credentials(source)
            override fun newArray(size: Int): Array<Credentials?> = arrayOfNulls(size)
        }
    }
}
