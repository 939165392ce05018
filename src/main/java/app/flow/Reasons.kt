package app.flow

/*
 * The reason codes that the failed-delivery options carry.
 */

/** Why the customer could not be reached. */
typealias UnreachableReason = Int

/** Why the driver declined to leave the order. */
typealias DeclineReason = Int

/** Why the customer refused the order. */
typealias StatusReason = Int

/** The code of an unverified recipient, the one reason that RecipientVerification carries. */
private const val RECIPIENT_UNVERIFIED = 1

/** The name that an unverified recipient's reason code is written as. */
private const val RECIPIENT_UNVERIFIED_NAME = "RECIPIENT_UNVERIFIED"

/**
 * The name of this reason code; an unknown code throws IllegalArgumentException.
 */
fun Int.validateReason(): String {
    require(this == RECIPIENT_UNVERIFIED) { "unknown recipient verification reason $this" }
    return RECIPIENT_UNVERIFIED_NAME
}

/**
 * The reason code of this name; an unknown name throws IllegalArgumentException.
 */
fun String.parseReason(): Int {
    require(this == RECIPIENT_UNVERIFIED_NAME) { "unknown recipient verification reason $this" }
    return RECIPIENT_UNVERIFIED
}
