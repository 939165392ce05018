package com.telvaria.live.dashboard

import com.elvivan.logging.analytics.firebase.AnalyticsEvent

/** The analytics events that the dashboard flow records as the driver answers offers and updates. */
sealed class DashboardAnalytics(override val name: String) : AnalyticsEvent {
    override val attributes: Map<String, String>? get() = null

    object AcceptDelivery : DashboardAnalytics("delivery_offer_accepted")
    object DeclineDtmOffer : DashboardAnalytics("delivery_offer_declined")
    object DeclineMapOffer : DashboardAnalytics("map_offer_declined")
    object AcceptFutureOrder : DashboardAnalytics("future_order_accepted")
    object DeclineFutureOffer : DashboardAnalytics("future_order_declined")
    object UpdateAvailable : DashboardAnalytics("app_update_available")
}
