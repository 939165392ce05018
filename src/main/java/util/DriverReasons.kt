package util

import app.flow.validateReason
import app.query.Helpers

/** The reason sent for a customer who could not be reached; an unknown code throws. */
fun unreachableReason(reasonCode: Int): String = Helpers.customerUnreachableName(reasonCode)

/** The name of a recipient verification reason code; an unknown code throws. */
fun verificationReason(reasonCode: Int): String = reasonCode.validateReason()
