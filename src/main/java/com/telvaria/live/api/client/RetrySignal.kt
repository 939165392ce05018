/*
 * A Signal asking for a retry, optionally tied to an event id.
 */
package com.telvaria.live.api.client

class RetrySignal(eventId: String?) : Signal(eventId)
