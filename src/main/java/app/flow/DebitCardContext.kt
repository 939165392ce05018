/*
 * Parcelable holder for entered debit card fields plus an optional error, with a toString that
 * masks the sensitive values.
 */
package app.flow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class DebitCardContext(
    val cardNumber: String,
    val expirationMonth: String,
    val expirationYear: String,
    val cvvCode: String,
    val error: Throwable?,
) : Parcelable {

    /**
     * The card number and CVV print as fixed asterisks, so this output never shows them. Expiry
     * month, expiry year and error print as they are.
     */
    override fun toString(): String {
        return buildString {
            append("DebitCardContext(")
            append("cardNumber=")
            append("****")
            append(", expirationMonth=")
            append(expirationMonth)
            append(", expirationYear=")
            append(expirationYear)
            append(", cvvCode=")
            append("***")
            append(", err=")
            append(error)
            append(')')
        }
    }
}
