/*
 * Parcelable results the forgot-password step can resolve with: a submitted email, or one of two
 * outcomes with no fields. Each subclass pairs writeToParcel with a CREATOR whose reads mirror the
 * writes in order.
 */
package app.auth2

import android.os.Parcel
import android.os.Parcelable

sealed class ForgotPasswordResult : Parcelable {

  class SubmitEmail(val email: String) : ForgotPasswordResult(), Parcelable {

    /**
     * readString returns null if null was written at this position, and the !! then throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) =
      parcel.writeString(email)

    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<SubmitEmail> = object : Parcelable.Creator<SubmitEmail> {
        override fun createFromParcel(parcel: Parcel): SubmitEmail = SubmitEmail(parcel)
        override fun newArray(size: Int): Array<SubmitEmail?> = arrayOfNulls(size)
      }
    }
  }

  class CloseResult : ForgotPasswordResult(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // One int is written and createFromParcel reads and discards it, so reads and writes stay
      // the same length.
      parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<CloseResult> {
        override fun createFromParcel(parcel: Parcel): CloseResult {
          parcel.readInt()
          // A new instance is returned on each read and equals is not overridden, so unparceled
          // results match by type, not by equality.
          return CloseResult()
        }

        override fun newArray(size: Int): Array<CloseResult?> = arrayOfNulls(size)
      }
    }
  }


  class DismissResult : ForgotPasswordResult(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<DismissResult> {
        override fun createFromParcel(parcel: Parcel): DismissResult {
          parcel.readInt()
          return DismissResult()
        }

        override fun newArray(size: Int): Array<DismissResult?> = arrayOfNulls(size)
      }
    }
  }
}
