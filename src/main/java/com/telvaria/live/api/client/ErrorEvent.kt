/*
 * Pairs a thrown error with an event id as an interceptor event.
 */
package com.telvaria.live.api.client

data class ErrorEvent(override val eventId: String, val throwable: Throwable) : InterceptorEvent()
