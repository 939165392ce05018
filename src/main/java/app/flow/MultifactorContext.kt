/*
 * Parcelable holder of login fields. Every field defaults to null or false, so
 * MultifactorContext() needs no arguments.
 */
package app.flow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class MultifactorContext(
    val driverId: String? = null,
    val email: String? = null,
    val password: String? = null,
    val phone: String? = null,
    val firstLogin: Boolean = false,
    val otp: String? = null,
    val err: Throwable? = null,
) : Parcelable
