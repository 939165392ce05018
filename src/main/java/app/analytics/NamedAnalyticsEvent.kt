/*
 * Lists the named analytics events the app can record, each as a subclass that fixes the event
 * name and, optionally, a map of string attributes. The sealed parent exposes both through the
 * AnalyticsEvent interface. Most events carry null attributes rather than an empty map, and the
 * few that take parameters convert them to strings when the event is constructed.
 */
package app.analytics

import com.elvivan.logging.analytics.firebase.AnalyticsEvent

/**
 * Attributes are nullable, and every parameterless event passes null, so consumers must handle a
 * missing map.
 */
sealed class NamedAnalyticsEvent(override val name: String, override val attributes: Map<String, String>?) : AnalyticsEvent {

	/**
	 * Parameterless events are still classes, so each constructor call creates a new instance with
	 * the same name and null attributes.
	 */
	class LoginValidEvent : NamedAnalyticsEvent(
		name = "login_valid",
		attributes = null
	)

	class LoginInvalidEvent : NamedAnalyticsEvent(
		name = "login_invalid",
		attributes = null
	)

	class MfaCodeValidEvent : NamedAnalyticsEvent(
		name = "mfa_code_valid",
		attributes = null
	)

	class MfaCodeInvalidEvent : NamedAnalyticsEvent(
		name = "mfa_code_invalid",
		attributes = null
	)

	class MfaCodeResentEvent : NamedAnalyticsEvent(
		name = "mfa_code_resent",
		attributes = null
	)

	class PasswordResetEvent : NamedAnalyticsEvent(
		name = "password_reset",
		attributes = null
	)

	/**
	 * The screen string is stored unchanged under the from_screen key.
	 */
	class HelpEvent(menuParamString: String) : NamedAnalyticsEvent(
		name = "help",
		attributes = mapOf("from_screen" to menuParamString)
	)

	/**
	 * When calledFuncName is null, the whole attribute map is null rather than a map holding a
	 * null value. A name "fetchJobs" gives {call=fetchJobs}.
	 */
	class ServerTimeoutEvent(calledFuncName: String?) : NamedAnalyticsEvent(
		name = "server_timeout",
		attributes = calledFuncName?.let { mapOf("call" to it) }
	)

	class ProfileExpandEvent : NamedAnalyticsEvent(
		name = "profile_expand",
		attributes = null
	)

	class ProfileCollapseEvent : NamedAnalyticsEvent(
		name = "profile_collapse",
		attributes = null
	)

	class PhotoChangeEvent : NamedAnalyticsEvent(
		name = "photo_change",
		attributes = null
	)

	class VehicleEditEvent : NamedAnalyticsEvent(
		name = "vehicle_edit",
		attributes = null
	)

	class VehicleSaveEvent : NamedAnalyticsEvent(
		name = "vehicle_save",
		attributes = null
	)

	class PasswordChangeEvent : NamedAnalyticsEvent(
		name = "password_change",
		attributes = null
	)

	class ProfileNumberChangeEvent : NamedAnalyticsEvent(
		name = "profile_number_change",
		attributes = null
	)

	class ProfileEmailChangeEvent : NamedAnalyticsEvent(
		name = "profile_email_change",
		attributes = null
	)

	/**
	 * The Long week number is stored as its decimal text, so 12L becomes {week=12}.
	 */
	class EarningsReportWeekEvent(weekNumber: Long) : NamedAnalyticsEvent(
		name = "earnings_report_week",
		attributes = mapOf("week" to weekNumber.toString())
	)

	/**
	 * The event name ends in _day_week while the attribute key is dayOfWeek, and an argument of 3
	 * is stored as "3" without any range check.
	 */
	class EarningsReportSelectedDayEvent(sundayBasedDayOfWeek: Int) : NamedAnalyticsEvent(
		name = "earnings_report_selected_day_week",
		attributes = mapOf("dayOfWeek" to sundayBasedDayOfWeek.toString())
	)

	class PaymentBankUpdatedEvent : NamedAnalyticsEvent(
		name = "payment_bank_updated",
		attributes = null
	)

	class PaymentCardUpdatedEvent : NamedAnalyticsEvent(
		name = "payment_card_updated",
		attributes = null
	)

	class PaymentRequestedEvent : NamedAnalyticsEvent(
		name = "payment_requested",
		attributes = null
	)

	class ErrorGeneralEvent : NamedAnalyticsEvent(
		name = "error_general",
		attributes = null
	)

	class DriverOnlineEvent : NamedAnalyticsEvent(
		name = "driver_online",
		attributes = null
	)

	class DriverOfflineEvent : NamedAnalyticsEvent(
		name = "driver_offline",
		attributes = null
	)

	class DeliveryAcceptedEvent : NamedAnalyticsEvent(
		name = "delivery_accepted",
		attributes = null
	)

	class ScheduledDeliveryAcceptedEvent : NamedAnalyticsEvent(
		name = "scheduled_delivery_accepted",
		attributes = null
	)

	class DtmDeliveryDeclinedEvent : NamedAnalyticsEvent(
		name = "dtm_delivery_declined",
		attributes = null
	)

	class MapDeliveryDeclinedEvent : NamedAnalyticsEvent(
		name = "map_delivery_declined",
		attributes = null
	)

	class ScheduledDeliveryDeclinedEvent : NamedAnalyticsEvent(
		name = "scheduled_delivery_declined",
		attributes = null
	)

	class DeliveryIgnoredEvent : NamedAnalyticsEvent(
		name = "delivery_ignored",
		attributes = null
	)

	class AddressCopyEvent : NamedAnalyticsEvent(
		name = "address_copy",
		attributes = null
	)

	class CustomerCallEvent : NamedAnalyticsEvent(
		name = "customer_call",
		attributes = null
	)

	class CustomerTextEvent : NamedAnalyticsEvent(
		name = "customer_text",
		attributes = null
	)

	/**
	 * The constructor parameter shadows the inherited name property, so the event name stays
	 * "support_article" and the argument goes into the attribute. SupportArticleEvent("Payments")
	 * records {name=Payments}.
	 */
	class SupportArticleEvent(name: String) : NamedAnalyticsEvent(
		name = "support_article",
		attributes = mapOf("name" to name)
	)

	class SupportContactEvent : NamedAnalyticsEvent(
		name = "support_contact",
		attributes = null
	)

	class DeliveryCanceledEvent : NamedAnalyticsEvent(
		name = "delivery_canceled",
		attributes = null
	)

	class DeliveryAgeVerifiedEvent : NamedAnalyticsEvent(
		name = "delivery_age_verified",
		attributes = null
	)

	/**
	 * Stars are converted with toString and not checked, so 5 becomes {rating=5}, and any Int,
	 * including zero or a negative value, passes through.
	 */
	class DeliveryRatingEvent(stars: Int) : NamedAnalyticsEvent(
		name = "delivery_rating",
		attributes = mapOf("rating" to stars.toString())
	)

	class ZoneSelectEvent : NamedAnalyticsEvent(
		name = "zone_select",
		attributes = null
	)

	class QueuedOfferAcceptedEvent : NamedAnalyticsEvent(
		name = "queued_offer_accepted",
		attributes = null
	)

	class QueuedOfferDeclinedEvent : NamedAnalyticsEvent(
		name = "queued_offer_declined",
		attributes = null
	)

	class QueuedOfferConfirmedEvent : NamedAnalyticsEvent(
		name = "queued_offer_confirmed",
		attributes = null
	)

	class AppUpdateAvailableEvent : NamedAnalyticsEvent(
		name = "app_update_available",
		attributes = null
	)

	/**
	 * Declared as an object, so this event and PictureTakenEvent below are each one shared
	 * instance, unlike the class events above, which are created anew on every constructor call.
	 */
	object SignatureAddedEvent : NamedAnalyticsEvent(
		name = "signature_added",
		attributes = null
	)

	object PictureTakenEvent : NamedAnalyticsEvent(
		name = "picture_taken",
		attributes = null
	)
}
