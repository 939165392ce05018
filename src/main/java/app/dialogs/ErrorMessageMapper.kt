/*
 * Turns a thrown error into a title and message for a dialog. It picks string resources by the
 * error's TelvariaApiError subtype, and for some subtypes it uses the error's own message text.
 * Bad requests, rate limits, server errors, connectivity failures and unrecognised errors are also
 * recorded through the logger before the text is chosen.
 */
package app.dialogs

import android.content.Context
import app.analytics.AnalyticsFailure
import app.analytics.NamedAnalyticsEvent
import com.elvivan.logging.Logger
import com.elvivan.logging.analytics.firebase.recordError
import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.errors.TelvariaApiError

/**
 * Maps an API error to a dialog title and message, recording analytics for
 * unexpected and connectivity failures.
 */
fun mapErrorToMessage(error: Throwable, context: Context?, logger: Logger, reason: String?): Pair<String, String> {
    // Both start empty. DeliveryCanceledError keeps the message empty, and so does any branch
    // whose error.message is null.
    var message = ""
    var title = ""
    // Any error that matches no listed subtype, including a throwable that is not an API error,
    // falls to the else branch.
    when (error) {
        is TelvariaApiError.BadRequest -> {
            logger.recordError {
                // With a null reason the label is "Bad Request " with a trailing space.
                AnalyticsFailure.FailureReasonFailure("Bad Request ${reason ?: ""}", error)
            }
            // With a null context every resource lookup yields an empty string, so the pair is
            // ("", "").
            title = context?.getString(R.string.error_decoding_title) ?: ""
            title?.let { message = context?.getString(R.string.error_decoding_message) ?: "" }
        }
        is TelvariaApiError.TooManyRequests -> {
            logger.recordError {
                AnalyticsFailure.TooManyRequestsFailure(error)
            }
            title = context?.getString(R.string.error_uh_oh_title) ?: ""
            title?.let { message = context?.getString(R.string.error_too_many_requests) ?: "" }
        }
        is TelvariaApiError.ServerError -> {
            logger.recordError {
                AnalyticsFailure.ServerOfflineFailure(error)
            }
            title = context?.getString(R.string.error_offline_title) ?: ""
            title?.let { message = context?.getString(R.string.error_offline_message) ?: "" }
        }
        is TelvariaApiError.NetworkConnectionLost,
        is TelvariaApiError.NotConnectedToInternet,
        is TelvariaApiError.NetworkTimeout -> {
            // The three connectivity subtypes share one branch. It records a failure and also an
            // event that carries the reason, which may be null.
            logger.recordError {
                AnalyticsFailure.NetworkUnavailableFailure(error)
            }
            logger.recordEvent {
                NamedAnalyticsEvent.ServerTimeoutEvent(reason)
            }
            title = context?.getString(R.string.error_connectivity_title) ?: ""
            title?.let { message = context?.getString(R.string.error_connectivity_message) ?: "" }
        }
        is TelvariaApiError.OrderNoLongerAvailable -> {
            title = context?.getString(R.string.error_uh_oh_title) ?: ""
            // The text carried by the error is shown as it is, rather than a resource string.
            error.message?.let { message = it }
        }
        is TelvariaApiError.OutsideOfDeliveryAcceptanceArea -> {
            title = context?.getString(R.string.error_delivery_offer_outside_area) ?: ""
            error.message?.let { message = it }
        }
        is TelvariaApiError.DriverEarningsError -> {
            title = context?.getString(R.string.account_balance_error_title) ?: ""
            title?.let { message = context?.getString(R.string.account_balance_error_message) ?: "" }
        }
        is TelvariaApiError.AdditionalOrderUnableToMerge -> {
            title = context?.getString(R.string.error_uh_oh_title) ?: ""
            error.message?.let { message = it }
        }
        is TelvariaApiError.DeliveryCanceledError -> {
            // Only a title is set here, so the dialog's message stays empty.
            title = context?.getString(R.string.delivery_offer_accept_unavailable_order) ?: ""
        }
        is TelvariaApiError.InvalidLoginAttempt -> {
            title = context?.getString(R.string.error_uh_oh_title) ?: ""
            error.message?.let { message = it }
        }
        else -> {
            // A null reason is recorded as an empty string.
            logger.recordError {
                AnalyticsFailure.FailureReasonFailure(reason ?: "", error)
            }
            title = context?.getString(R.string.error_uh_oh_title) ?: ""
            title?.let { message = context?.getString(R.string.error_uh_oh_messaging) ?: "" }
        }
    }
    return Pair(title, message)
}
