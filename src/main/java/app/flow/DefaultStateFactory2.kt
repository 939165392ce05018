/*
 * Builds a new LoginValidEvent on every call; AuthSuccessHandler hands it to recordEvent.
 */
package app.flow

import app.analytics.NamedAnalyticsEvent

internal object DefaultStateFactory2: () -> NamedAnalyticsEvent
{
    override fun invoke(): NamedAnalyticsEvent = NamedAnalyticsEvent.LoginValidEvent();
}
