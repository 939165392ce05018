/*
 * Defines request header names and converts server error codes and messages into typed
 * TelvariaApiError values.
 */
package com.telvaria.live.api.client

import com.telvaria.live.api.errors.DeliveryCanceledType
import com.telvaria.live.api.errors.TelvariaApiError

const val DEVICE_ID_TOKEN = "deviceId"
private const val USER_TOKEN_HEADER = "UserToken"
const val APP_TOKEN_HEADER = "AppToken"
const val APP_TOKEN = "YOUR_APP_TOKEN"

/**
 * Compares the whole receiver, case-sensitively, against known codes and full English sentences. A
 * match returns the matching error carrying the given message. A null receiver or any unknown text
 * returns null, so callers need their own fallback.
 */
internal fun String?.toTelvariaServiceError(message: String): TelvariaApiError? {
    when {
        this == "PasswordMismatch" -> return TelvariaApiError.IncorrectPassword(message)
        this == "MandatoryFieldRequired" -> return TelvariaApiError.MandatoryFieldRequired(message)
        this == "PasswordTooShort" -> return TelvariaApiError.PasswordToShort(message)
        this == "InvalidLoginAttempt" -> return TelvariaApiError.InvalidLoginAttempt(message)
        this == "DriverInvalidVerificationCode" -> return TelvariaApiError.DriverInvalidVerificationCode(message)
        this == "DriverIsAwayFromStop" -> return TelvariaApiError.OutsideStopGeofence(message)
        this == "Incorrect verification code" -> return TelvariaApiError.IncorrectVerificationCode(message)
        this == "You need to be closer to that area to accept orders." -> return TelvariaApiError.OutsideOfDeliveryAcceptanceArea(message)
        this == "DriverRegistrationInClosedStatus" -> return TelvariaApiError.DriverAccountDeletedError(message)
        // This case ignores the message and always reports a cancellation of type TELVARIA.
        this == "Sorry, Order has been Cancelled by the Telvaria Admin." -> return TelvariaApiError.DeliveryCanceledError(DeliveryCanceledType.TELVARIA)
        this == "Sorry, Delivery is already confirmed by another driver." -> return TelvariaApiError.OrderNoLongerAvailable(message)
        // Two different server strings both map to OrderNoLongerAvailable.
        this == "JobAlreadyConfirmed" -> return TelvariaApiError.OrderNoLongerAvailable(message)
        this == "Order is unable to merge" -> return TelvariaApiError.AdditionalOrderUnableToMerge(message)
        this == "DriverRegistrationIncompletePleaseVerifyMobileNo" -> return TelvariaApiError.DriverRegistrationIncompletePleaseVerifyMobileNo(message)
        this == "DriverEmailAddressIsNotRegister" -> return TelvariaApiError.DriverEmailAddressIsNotRegister(message)
        this == "DriverVerificationCodeIsNotValid" -> return TelvariaApiError.DriverVerificationCodeIsNotValid(message)
        else -> return null
    }
}
