/*
 * Supplies a new driver-online analytics event each time it is invoked.
 */
package com.telvaria.live.dashboard

import app.analytics.NamedAnalyticsEvent

internal val AnalyticsEventSupplier: () -> NamedAnalyticsEvent.DriverOnlineEvent = {
	NamedAnalyticsEvent.DriverOnlineEvent()
}
