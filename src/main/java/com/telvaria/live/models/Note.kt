/*
 * Carries a nullable key/value string pair across Android Parcels; writeToParcel writes the key
 * and then the value, and Creator reads them back in that order.
 */
package com.telvaria.live.models

import android.os.Parcel
import android.os.Parcelable

data class Note(val key: String?, val value: String?) : Parcelable {

    class Creator : Parcelable.Creator<Note> {
        override fun createFromParcel(parcel: Parcel): Note {
            // The read order must match writeToParcel, key first, or the two fields come back
            // swapped.
            return Note(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Note?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Note> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(value)
    }
}
