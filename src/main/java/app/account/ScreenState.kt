package app.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The state an account screen is left in: by default open, or cancelled by the driver. */
@Parcelize
data class ScreenState(val cancelled: Boolean = false) : Parcelable
