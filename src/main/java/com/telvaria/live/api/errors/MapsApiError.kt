/*
 * Closed set of maps errors, so a when over MapsApiError can be exhaustive without an else branch.
 * Each subtype takes only an optional message, which defaults to empty. The class extends
 * Throwable directly rather than Exception, so a catch of Exception will not catch these errors.
 */
package com.telvaria.live.api.errors

sealed class MapsApiError : Throwable {
    constructor()
    constructor(message: String?) : super(message)
    constructor(cause: Throwable?) : super(cause)
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    class NotFound(message: String = "") : MapsApiError(message)
    class MaxWaypointsExceeded(message: String = "") : MapsApiError(message)
    class MaxRouteLengthExceeded(message: String = "") : MapsApiError(message)
    class InvalidRequest(message: String = "") : MapsApiError(message)
    class OverDailyLimit(message: String = "") : MapsApiError(message)
    class OverQueryLimit(message: String = "") : MapsApiError(message)
    class RequestDenied(message: String = "") : MapsApiError(message)
    class Unknown(message: String = "") : MapsApiError(message)
}
