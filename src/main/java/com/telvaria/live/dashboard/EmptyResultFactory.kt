/*
 * Builds a new AppUpdateAvailableEvent with no arguments on every call, serving as a factory
 * function.
 */
package com.telvaria.live.dashboard

import app.analytics.NamedAnalyticsEvent

object EmptyResultFactory: ()-> NamedAnalyticsEvent.AppUpdateAvailableEvent {
	override fun invoke(): NamedAnalyticsEvent.AppUpdateAvailableEvent = NamedAnalyticsEvent.AppUpdateAvailableEvent()
}
