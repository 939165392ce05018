package com.elvivan.promisekt

/**
 * Marks the end of a catch: [pending] holds a promise and the function that fulfills it once
 * the catch has run.
 */
class PMKFinalizer {
    val pending: Pair<Promise<Unit>, (Unit) -> Unit>

    init {
        val (promise, resolver) = Promise.pending<Unit>()
        pending = Pair(promise) { value: Unit -> resolver.fulfill(value) }
    }
}
