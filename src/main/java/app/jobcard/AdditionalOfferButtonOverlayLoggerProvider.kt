package app.jobcard

import com.elvivan.logging.Logger

/**
 * This lambda provides an instance of a [Logger]
 * that is used by an [AdditionalOfferButton] to
 * write log messages.
 *
 */
internal object AdditionalOfferButtonOverlayLoggerProvider : () -> Logger {

	/**
	 * This gets called the first time the [AdditionalOfferButton]
	 * accesses its logger; the result is kept for later use.
	 *
	 */
	override fun invoke(): Logger =
		Logger("AdditionalOfferButtonOverlay")
}
