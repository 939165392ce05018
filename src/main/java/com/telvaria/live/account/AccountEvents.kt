package com.telvaria.live.account

import app.analytics.NamedAnalyticsEvent
import com.elvivan.logging.analytics.firebase.AnalyticsEvent

/** The event recorded once a new profile photo is uploaded. */
object PhotoChangedEvent : () -> AnalyticsEvent {
    override fun invoke(): AnalyticsEvent = NamedAnalyticsEvent.PhotoChangeEvent()
}

/** The event recorded once an instant payout is requested. */
object PayoutRequestedEvent : () -> AnalyticsEvent {
    override fun invoke(): AnalyticsEvent = NamedAnalyticsEvent.PaymentRequestedEvent()
}
