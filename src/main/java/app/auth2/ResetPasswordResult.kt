/*
 * Carries the reset password screen's outcome through a Parcel. Each subclass writes its own data,
 * and its CREATOR reads that data back in the same order.
 */
package app.auth2

import android.os.Parcel
import android.os.Parcelable

/**
 * Results of the reset password screen: the new password, or the help link.
 */
sealed class ResetPasswordResult : Parcelable {

  class SubmitNewPassword(val password: String) : ResetPasswordResult() {

    /**
     * readString() gives null only if null was written, and writeToParcel writes the non-null
     * password, so the !! holds for parcels this class wrote.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(password)

    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<SubmitNewPassword> {
        override fun createFromParcel(parcel: Parcel): SubmitNewPassword = SubmitNewPassword(parcel)
        override fun newArray(size: Int): Array<SubmitNewPassword?> = arrayOfNulls(size)
      }
    }
  }

  class ConfirmResult : ResetPasswordResult() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<ConfirmResult> {
        override fun createFromParcel(parcel: Parcel): ConfirmResult {
          // Reads the int that writeToParcel wrote and drops it, so the parcel position moves past
          // this object's data.
          parcel.readInt()
          return ConfirmResult()
        }

        override fun newArray(size: Int): Array<ConfirmResult?> = arrayOfNulls(size)
      }
    }
  }
}
