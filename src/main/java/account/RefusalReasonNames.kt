package account

import app.flow.StatusReason

/**
 * The name that a customer's refusal reason is sent as in the order's close or return event:
 * 1 the order has incorrect or missing items, 2 it has a damaged item; an unknown code throws
 * IllegalArgumentException.
 */
fun StatusReason.reasonName(): String = when (this) {
    1 -> "INCORRECT_OR_MISSING_ITEMS"
    2 -> "DAMAGED_ITEM"
    else -> throw IllegalArgumentException("unknown refusal reason $this")
}
