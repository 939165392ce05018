/*
 * Defines a closed set of failure kinds that report through the analytics error interface. Each
 * kind pairs the caught throwable with a fixed or derived message. Callers pick a subclass and
 * pass in the exception, and the sealed parent exposes both values as the overridden message and
 * error properties.
 */
package app.analytics

import app.config.getPageName
import com.elvivan.logging.analytics.firebase.AnalyticsError
import java.io.IOException

/**
 * The message is nullable because one subclass passes none, while error is always the throwable
 * handed to the subclass constructor.
 */
sealed class AnalyticsFailure(override val message: String?, override val error: Throwable) : AnalyticsError {

	class NetworkUnavailableFailure(error: Throwable) : AnalyticsFailure(
		message = "Network is unavailable.",
		error = error
	)

	class RemoteConfigActivationFailure(error: Exception) : AnalyticsFailure(
		message = "Remote config failed to activate configuration items. Wait and try again later.",
		error = error
	)

	/**
	 * Accepts only an IOException, so callers cannot wrap other exception types in this failure.
	 */
	class AudioPlayerInitFailure(error: IOException) : AnalyticsFailure(
		message = "Failed to initialize AudioPlayer. Notification chimes will not work. Restart the application",
		error = error
	)

	class OfferCodecFailure(error: Exception) : AnalyticsFailure(
		message = "Failed to encode or decode the delivery offer. Wait for the next offer.",
		error = error
	)

	class FatalUiFailure(error: Throwable) : AnalyticsFailure(
		message = "Fatal error, causing ignoring some functions calls Inspect all promises running on UI",
		error = error
	)

	/**
	 * String templates turn a null localizedMessage into the text "null", so a throwable without a
	 * message yields "null Server is offline " with its trailing space.
	 */
	class ServerOfflineFailure(error: Throwable) : AnalyticsFailure(
		message = "${error.localizedMessage} Server is offline ",
		error = error
	)

	class RestoreFlowFailure(error: Exception) : AnalyticsFailure(
		message = "Dashboard Restore Flow We don't have a local job saved, we have to clear everything and start over null",
		error = error
	)

	/**
	 * The only failure whose message is null, so consumers of the error see the throwable and no
	 * text.
	 */
	class NullMessageFailure(error: Throwable) : AnalyticsFailure(
		message = null,
		error = error
	)

	class TooManyRequestsFailure(error: Throwable) : AnalyticsFailure(
		message = "${error.localizedMessage} Too many requests ",
		error = error
	)

	/**
	 * The integer topic is rendered through getPageName before it is placed in the message.
	 */
	class RemoteConfigSupportUrlFailure(topic: Int, error: Throwable) : AnalyticsFailure(
		message = "Remote config key ${topic.getPageName()} failed to return a value for the support url.",
		error = error
	)

	/**
	 * The caller's reason follows the throwable's localized message, so a message "timeout" and a
	 * reason "retry" give "timeout retry ".
	 */
	class FailureReasonFailure(failureReason: String, error: Throwable) : AnalyticsFailure(
		message = "${error.localizedMessage} $failureReason ",
		error = error
	)

	class FutureOfferConfirmFailure(error: Throwable) : AnalyticsFailure(
		message = "${error.localizedMessage} Failed to confirm acceptance of the future delivery offer. ",
		error = error
	)

	class DeliveryOfferConfirmFailure(error: Throwable) : AnalyticsFailure(
		message = "${error.localizedMessage} Failed to confirm acceptance of the delivery offer. ",
		error = error
	)

	class AcceptReservationFailure(error: Throwable) : AnalyticsFailure(
		message = "${error.localizedMessage} Accept Reservation call failure ",
		error = error
	)
}
