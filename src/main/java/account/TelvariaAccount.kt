/*
 * Value type for a driver's account ids; the image and payment ids may be absent.
 */
package account

data class TelvariaAccount(
    val driverId: String,
    val profileImageId: String?,
    val paymentAccountId: String?
)
