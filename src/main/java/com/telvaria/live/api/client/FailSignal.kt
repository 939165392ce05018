/*
 * A Signal that carries the error which ended an attempt.
 */
package com.telvaria.live.api.client

class FailSignal(eventId: String?, val throwable: Throwable) : Signal(eventId)
