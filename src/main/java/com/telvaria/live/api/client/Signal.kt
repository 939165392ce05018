/*
 * Sealed base shared by FailSignal and RetrySignal, whose event id may be null.
 */
package com.telvaria.live.api.client

sealed class Signal(val eventId: String?)
