/*
 * Sealed outcome of a flow, sent between activities inside a Bundle, so both kinds write
 * themselves to a Parcel and read themselves back. Success writes an int marker and then, unless
 * its value is Unit, the value itself. Failure writes its error as a Serializable.
 */
package com.elvivan.flowkit

import android.os.Parcel
import android.os.Parcelable

/**
 * The outcome a flow hands back to whoever started it: a value, or the error it ended with.
 */
sealed class Result<out T> : Parcelable {

    /**
     * Holds any value, including null or Unit, and both of those survive the round trip through a
     * Parcel.
     */
    class Success<out T>(val value: T) : Result<T>() {
        override fun describeContents(): Int = 0

        /**
         * For example, Success(Unit) writes only 0, while Success(null) writes 1 followed by a
         * null value.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Unit is neither Parcelable nor Serializable, so it travels as a marker.
            if (value == Unit) {
                // Marker 0 means Unit. createFromParcel checks for it first.
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeValue(value)
            }
        }

        override fun toString(): String = "Success($value)"

        companion object CREATOR : Parcelable.Creator<Success<Any?>> {
            override fun createFromParcel(parcel: Parcel): Success<Any?> {
                // The class loader lets readValue rebuild Parcelable app classes. Values written
                // with 1 are read back as they were written.
                val value = if (parcel.readInt() == 0) Unit else parcel.readValue(Success::class.java.classLoader)
                return Success(value)
            }

            override fun newArray(size: Int): Array<Success<Any?>?> = arrayOfNulls(size)
        }
    }

    /**
     * Result of Nothing, so one Failure fits any Result of T.
     */
    class Failure(val error: Throwable) : Result<Nothing>() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Throwable is Serializable, but writing fails if a field of the error or its cause
            // chain is not.
            out.writeSerializable(error)
        }

        override fun toString(): String = "Failure($error)"

        companion object CREATOR : Parcelable.Creator<Failure> {
            override fun createFromParcel(parcel: Parcel): Failure = Failure(parcel.readSerializable() as Throwable)

            override fun newArray(size: Int): Array<Failure?> = arrayOfNulls(size)
        }
    }
}
