/*
 * Closed hierarchy of unchecked RuntimeException subtypes for API failures, so callers can branch
 * on them with an exhaustive when and throw them without declaring them. Most subtypes carry only
 * a message, which defaults to empty where a default is given. A few also carry a status code, a
 * JSON body, the affected EventOrder list, or a DeliveryCanceledType.
 */
package com.telvaria.live.api.errors

import com.telvaria.live.models.event.EventOrder
import json.JsonObject
import java.net.HttpURLConnection

sealed class TelvariaApiError : RuntimeException {
    constructor(): super()
    constructor(message: String?) : super(message)
    constructor(cause: Throwable?) : super(cause)
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    /**
     * Keeps the status code and JSON body. The message is overridden as a var, so it can be
     * changed after construction; the superclass receives the value it had when constructed.
     */
    class Response(val statusCode: Int, val json : JsonObject, override var message: String = "") : TelvariaApiError(message)
    class DriverEmailAddressIsNotRegister(message: String = "") : TelvariaApiError(message)
    class DriverInvalidVerificationCode(message: String  = "") : TelvariaApiError(message)
    class DriverVerificationCodeIsNotValid(message: String = "") : TelvariaApiError(message)
    class IncorrectVerificationCode(message: String = "") : TelvariaApiError(message)
    class InvalidLoginAttempt(message: String = "") : TelvariaApiError(message)
    class MandatoryFieldRequired(message: String = "") : TelvariaApiError(message)
    class DriverRegistrationIncompletePleaseVerifyMobileNo(message: String = "") : TelvariaApiError(message)
    class IncorrectPassword(message: String = "") : TelvariaApiError(message)
    class PasswordToShort(message: String = "") : TelvariaApiError(message)
    class OutsideOfDeliveryAcceptanceArea(message: String = "") : TelvariaApiError(message)
    class OrderNoLongerAvailable(message: String = "") : TelvariaApiError(message)
    class AdditionalOrderUnableToMerge(message: String = "") : TelvariaApiError(message)
    /**
     * The status code defaults to 0 when the caller has none to give.
     */
    class Generic(val statusCode: Int = 0, message: String = "") : TelvariaApiError(message)
    /**
     * The status defaults to HTTP 401 from HttpURLConnection, but the message has no default and
     * must be passed.
     */
    class Unauthorized(val statusCode: Int = HttpURLConnection.HTTP_UNAUTHORIZED, message: String) :
        TelvariaApiError(message)

    class NetworkTimeout(message: String) : TelvariaApiError(message)
    class NetworkConnectionLost(message: String) : TelvariaApiError(message)
    class NotConnectedToInternet(message: String) : TelvariaApiError(message)
    class BadRequest(
        val statusCode: Int = HttpURLConnection.HTTP_BAD_REQUEST,
        message: String
    ) :
        TelvariaApiError(message)

    /**
     * HttpURLConnection defines no constant for 429, so the literal is used, unlike the 400 and
     * 401 defaults above.
     */
    class TooManyRequests(
        val statusCode: Int = 429,
        message: String
    ) :
        TelvariaApiError(message)

    class ServerError(message: String) : TelvariaApiError(message)
    class DriverEarningsError(message: String = "") : TelvariaApiError(message)
    class OutsideStopGeofence(message: String) : TelvariaApiError(message)
    /**
     * The message is fixed text, and callers read the affected orders from the orders property.
     */
    class OrdersCanceledError(val orders: List<EventOrder>) : TelvariaApiError("One or more orders were cancelled")
    /**
     * The message is empty, and the type field tells which side canceled the delivery.
     */
    class DeliveryCanceledError(val type: DeliveryCanceledType) : TelvariaApiError("")
    class DriverAccountDeletedError(message: String): TelvariaApiError(message)
}
