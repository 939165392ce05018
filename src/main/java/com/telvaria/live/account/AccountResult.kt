package com.telvaria.live.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How the account screen ends: a phone change, alone or with a new email, is handed to the flow,
 * which sends the verification code.
 */
sealed class AccountResult : Parcelable {
    @Parcelize
    data class UpdatePhone(val phone: String) : AccountResult()

    @Parcelize
    data class UpdateEmailAndPhone(val email: String, val phone: String) : AccountResult()
}
