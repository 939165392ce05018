/*
 * Holds one payout's amount, time, info and status as text, parcelled automatically.
 */
package app.flow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountPayout(
    val amount: String,
    val payOutDateTime: String,
    val payOutInfo: String,
    val status: String,
) : Parcelable
