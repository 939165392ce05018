/*
 * Parcelable results of the login step: a username and password request, or a cancel or dismiss
 * outcome. The two outcomes are Kotlin objects, so their CREATORs return the same singleton and
 * identity checks still hold after unparceling.
 */
package app.auth2

import android.os.Parcel
import android.os.Parcelable

sealed class LoginResult : Parcelable {

  class LoginRequest(val username: String, val password: String) : LoginResult(), Parcelable {


    /**
     * Reads username and then password, the same order writeToParcel writes them, so swapping
     * either side swaps the fields. A null string throws at !!.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(username)
      parcel.writeString(password)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<LoginRequest> = object : Parcelable.Creator<LoginRequest> {
        override fun createFromParcel(parcel: Parcel): LoginRequest {
          return LoginRequest(parcel)
        }

        // Needed for Parcelable arrays; every element starts as null.
        override fun newArray(size: Int): Array<LoginRequest?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  object LoginCancelled : LoginResult(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // A single int is written and then discarded on read, so both sides consume the same bytes.
      parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR = object : Parcelable.Creator<LoginCancelled> {
      override fun createFromParcel(parcel: Parcel): LoginCancelled {
        parcel.readInt()
        return LoginCancelled
      }

      override fun newArray(size: Int): Array<LoginCancelled?> = arrayOfNulls(size)
    }
  }

  object LoginDismissed : LoginResult(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR = object : Parcelable.Creator<LoginDismissed> {
      override fun createFromParcel(parcel: Parcel): LoginDismissed {
        parcel.readInt()
        return LoginDismissed
      }

      override fun newArray(size: Int): Array<LoginDismissed?> = arrayOfNulls(size)
    }
  }
}
