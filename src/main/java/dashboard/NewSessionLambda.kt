package dashboard

import app.analytics.NamedAnalyticsEvent

/**
 * Each invocation returns a new QueuedOfferAcceptedEvent instance.
 */
object NewSessionLambda : () -> NamedAnalyticsEvent {
  override fun invoke(): NamedAnalyticsEvent {
    return NamedAnalyticsEvent.QueuedOfferAcceptedEvent()
  }
}
