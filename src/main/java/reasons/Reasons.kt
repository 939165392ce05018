package reasons

import app.query.Helpers

/** The name of a pickup cancel reason code (1 store closed, 2 no order); an unknown code throws. */
fun pickupReason(reasonCode: Int): String = Helpers.pickupCancelReasonName(reasonCode)

/** The name of a customer-not-present reason code; an unknown code throws. */
fun notPresentReason(reasonCode: Int): String = Helpers.customerNotPresentReasonName(reasonCode)
