/*
 * The email and the old and new passwords, returned by the change-password screen.
 */
package app.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangePasswordResult(val email: String, val oldPassword: String, val newPassword: String): Parcelable
