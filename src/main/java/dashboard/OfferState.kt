/*
 * Gives DeliveryOfferState two more names, and all three denote one type.
 */
package dashboard

typealias OfferState = DeliveryOfferState

typealias DashboardViewState = DeliveryOfferState
