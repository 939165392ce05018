package com.elvivan.promisekt

/**
 * The outcome a settled [Promise] hands to its handlers.
 */
sealed class Result<out T> {
    class fulfilled<out T>(val value: T) : Result<T>()

    class rejected<out T>(val error: Throwable) : Result<T>()
}

val Result<*>.isFulfilled: Boolean
    get() = this is Result.fulfilled
