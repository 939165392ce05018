package com.elvivan.promisekt

/**
 * Settles the promise it was made for. Only the first call counts; later ones are ignored.
 */
class Resolver<in T> internal constructor(private val box: Box) {
    fun fulfill(value: T) {
        box.seal(Result.fulfilled(value))
    }

    fun reject(error: Throwable) {
        box.seal(Result.rejected<T>(error))
    }

    fun resolve(result: Result<T>) {
        box.seal(result)
    }
}

fun <T> fulfill(resolver: Resolver<T>, value: T) = resolver.fulfill(value)

fun <T> reject(resolver: Resolver<T>, error: Throwable) = resolver.reject(error)

/**
 * The state behind a promise: its result once sealed, and the handlers waiting for it.
 */
internal class Box {
    private var result: Result<Any?>? = null
    private var handlers: MutableList<(Result<Any?>) -> Unit>? = mutableListOf()

    val sealed: Result<Any?>?
        get() = synchronized(this) { result }

    fun seal(value: Result<Any?>) {
        val waiting = synchronized(this) {
            if (result != null) return
            result = value
            handlers.also { handlers = null }
        }
        waiting?.forEach { it(value) }
    }

    fun inspect(handler: (Result<Any?>) -> Unit) {
        val settled = synchronized(this) {
            result ?: run {
                handlers!!.add(handler)
                null
            }
        }
        settled?.let(handler)
    }
}
