package app.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The account screen's state once a change (contact details, a deposit screen) has been saved. */
@Parcelize
class AccountSavedState : Parcelable
