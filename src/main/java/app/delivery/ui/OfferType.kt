/*
 * The kinds of offer that onOfferClicked reports.
 */
package app.delivery.ui

enum class OfferType {

    MAP_OFFER,
    DTM_OFFER,
    FUTURE_OFFER

}
