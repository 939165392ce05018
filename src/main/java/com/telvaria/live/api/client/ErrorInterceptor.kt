/*
 * Holds failed calls until an outside controller decides whether to retry or fail them. awaitRetry
 * records each accepted error as a pending event with a random id, publishes it on a shared flow,
 * then suspends until a matching signal arrives. retry, fail and their "all" forms send those
 * signals from a background scope. events replays still-pending events to each new collector
 * before live ones, so a late subscriber still sees requests that are already waiting.
 */
package com.telvaria.live.api.client

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * hasFailed picks which throwables are held for a decision; the default holds every one.
 */
public class ErrorInterceptor(
    private val hasFailed: (Throwable) -> Boolean = { true }
) : InterceptorEmitter {
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    private val eventsChannel = MutableSharedFlow<InterceptorEvent>()
    private val signalChannel = MutableSharedFlow<Signal>()

    override fun accepts(throwable: Throwable): Boolean = hasFailed(throwable)

    override suspend fun awaitRetry(throwable: Throwable) {
        // Errors the predicate rejects are rethrown unchanged, so the caller sees the original
        // failure.
        if (!accepts(throwable)) {
            throw throwable
        }

        val uuid = UUID.randomUUID().toString()
        val event = ErrorEvent(uuid, throwable)

        // Stored before emission so that a collector starting before emit still gets the event
        // through the onStart replay.
        pendingRequests[event.eventId] = event

        // Waits for the first signal aimed at this event (or at all events) and drops the pending entry; it listens
        // before the event goes out, since a collector's answer sent before would be dropped.
        val deferredSignal = GlobalScope.async(NonCancellable, CoroutineStart.UNDISPATCHED) {
            signalChannel
                .filter { it.eventId == null || it.eventId == uuid }
                .onEach { pendingRequests.remove(uuid) }
                .first()
        }

        eventsChannel.emit(event)

        // A RetrySignal just returns, letting the caller try again; a FailSignal throws its own
        // throwable instead of the original.
        when (val signal = deferredSignal.await()) {
            is FailSignal -> throw signal.throwable
            else -> {}
        }
    }

    private fun sendSignal(signal: Signal) {
        // Emission runs in a launched coroutine, so these methods return at once. The flow has no
        // replay, so a signal sent while no awaitRetry is listening is lost.
        coroutineScope.launch {
            signalChannel.emit(signal)
        }
    }

    public fun retry(eventId: String) {
        sendSignal(RetrySignal(eventId))
    }

    public fun retryAll() {
        sendSignal(RetrySignal(null))
    }

    public fun fail(eventId: String, throwable: Throwable) {
        sendSignal(FailSignal(eventId, throwable))
    }

    public fun failAll(throwable: Throwable) {
        sendSignal(FailSignal(null, throwable))
    }

    private val pendingRequests: ConcurrentHashMap<String, ErrorEvent> = ConcurrentHashMap<String, ErrorEvent>()

    public fun events(): Flow<InterceptorEvent> {
        return eventsChannel.onStart {
            // For example, with two errors waiting, a new collector receives both before any live
            // event.
            pendingRequests.values.forEach { emit(it) }
        }
    }

    public fun errors(): Flow<ErrorEvent> {
        return events().filterIsInstance<ErrorEvent>()
    }

    override fun plus(other: InterceptorEmitter): InterceptorEmitter {
        // Any other emitter type raises AssertionError.
        return when (other) {
            is ErrorInterceptor -> CompositeInterceptorEmitter(setOf(this, other))
            is CompositeInterceptorEmitter -> CompositeInterceptorEmitter(setOf(this) + other.interceptors)
            else -> throw AssertionError()
        }
    }
}
