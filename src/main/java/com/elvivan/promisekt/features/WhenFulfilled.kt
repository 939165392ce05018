package com.elvivan.promisekt.features

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.Result
import com.elvivan.promisekt.Thenable

/**
 * Fulfills with the values of all [thenables], in their order, once all have fulfilled; rejects
 * with the first error as soon as one rejects.
 */
fun whenFulfilled(vararg thenables: Thenable<*>): Promise<List<Any?>> = combine(thenables) { it }

@Suppress("UNCHECKED_CAST")
fun <A, B> whenFulfilled(first: Thenable<A>, second: Thenable<B>): Promise<Pair<A, B>> =
    combine(arrayOf(first, second)) { Pair(it[0] as A, it[1] as B) }

@Suppress("UNCHECKED_CAST")
fun <A, B, C> whenFulfilled(first: Thenable<A>, second: Thenable<B>, third: Thenable<C>): Promise<Triple<A, B, C>> =
    combine(arrayOf(first, second, third)) { Triple(it[0] as A, it[1] as B, it[2] as C) }

/**
 * Collects the values on whichever thread settles the last thenable, so no handler hop is added.
 */
private fun <R> combine(thenables: Array<out Thenable<*>>, transform: (List<Any?>) -> R): Promise<R> = Promise { resolver ->
    val values = arrayOfNulls<Any?>(thenables.size)
    var remaining = thenables.size
    if (remaining == 0) resolver.fulfill(transform(emptyList()))
    thenables.forEachIndexed { index, thenable ->
        thenable.pipe { result ->
            when (result) {
                is Result.rejected -> resolver.reject(result.error)
                is Result.fulfilled -> {
                    val complete = synchronized(values) {
                        values[index] = result.value
                        --remaining == 0
                    }
                    if (complete) resolver.fulfill(transform(values.toList()))
                }
            }
        }
    }
}
