package com.elvivan.flowkit

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.recover
import com.elvivan.promisekt.reject

/**
 * The rejection of a subflow that the user left with back, without a result.
 */
class FlowBackException : Exception("flow went back")

/**
 * The rejection of a subflow that was cancelled, without a result.
 */
class FlowCancelException : Exception("flow was cancelled")

/**
 * Turns a subflow that went back into the value of body; other errors pass on.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Promise<out T>.back(body: () -> T): Promise<T> =
    (this as Promise<T>).recover { error -> if (error is FlowBackException) Promise.value(body()) else rejected(error) }

/**
 * Turns a subflow that was cancelled into the value of body; other errors pass on.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Promise<out T>.cancel(body: () -> T): Promise<T> =
    (this as Promise<T>).recover { error -> if (error is FlowCancelException) Promise.value(body()) else rejected(error) }

internal fun <T> rejected(error: Throwable): Promise<T> {
    val (promise, resolver) = Promise.pending<T>()
    resolver.reject(error)
    return promise
}
