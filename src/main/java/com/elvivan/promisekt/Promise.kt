package com.elvivan.promisekt

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

/**
 * A value that arrives later, or the error that kept it from arriving. A promise settles once;
 * the functions below chain work onto it, each returning a new promise that settles after it.
 */
class Promise<out T> : Thenable<T> {
    private val box = Box()

    /**
     * Runs [body] at once with the resolver of the new promise. An error thrown by [body] rejects
     * the promise.
     */
    constructor(body: (Resolver<T>) -> Unit) {
        val resolver = Resolver<T>(box)
        try {
            body(resolver)
        } catch (error: Throwable) {
            resolver.reject(error)
        }
    }

    /** A promise already rejected with [error]. */
    constructor(error: Throwable) {
        box.seal(Result.rejected<T>(error))
    }

    @Suppress("UNCHECKED_CAST")
    override fun pipe(to: (Result<T>) -> Unit) {
        box.inspect { to(it as Result<T>) }
    }

    /** The result, or null while pending. */
    @Suppress("UNCHECKED_CAST")
    val result: Result<T>?
        get() = box.sealed as Result<T>?

    companion object {
        /** A promise already fulfilled with [value]. */
        fun <T> value(value: T): Promise<T> = Promise { it.fulfill(value) }

        /** A pending promise and the resolver that settles it. */
        fun <T> pending(): Pair<Promise<T>, Resolver<T>> {
            lateinit var resolver: Resolver<T>
            val promise = Promise<T> { resolver = it }
            return Pair(promise, resolver)
        }
    }
}

/**
 * Runs [block] on [executor], or at once when it is null; an error it throws rejects [resolver].
 */
private fun <U> dispatch(executor: Executor?, resolver: Resolver<U>, block: () -> Unit) {
    val task = Runnable {
        try {
            block()
        } catch (error: Throwable) {
            resolver.reject(error)
        }
    }
    if (executor == null) task.run() else executor.execute(task)
}

/** Calls [transform] with the value and fulfills the new promise with what it returns. */
fun <T, U> Promise<T>.map(transform: (T) -> U): Promise<U> = map(PMKConfiguration.q.map, transform)

/** [map] with [transform] run on [on], or on the settling thread when it is null. */
fun <T, U> Promise<T>.map(on: Executor?, transform: (T) -> U): Promise<U> = Promise { resolver ->
    pipe { result ->
        when (result) {
            is Result.fulfilled -> dispatch(on, resolver) { resolver.fulfill(transform(result.value)) }
            is Result.rejected -> resolver.reject(result.error)
        }
    }
}

/** Calls [body] with the value and settles the new promise as the promise it returns settles. */
fun <T, U> Promise<T>.thenMap(body: (T) -> Promise<U>): Promise<U> {
    val executor = PMKConfiguration.q.map
    return Promise { resolver ->
        pipe { result ->
            when (result) {
                is Result.fulfilled -> dispatch(executor, resolver) { body(result.value).pipe(resolver::resolve) }
                is Result.rejected -> resolver.reject(result.error)
            }
        }
    }
}

/** The same as [thenMap]. */
fun <T, U> Promise<T>.then(body: (T) -> Promise<U>): Promise<U> = thenMap(body)

/**
 * Calls [body] with the error of a rejection and settles the new promise as the promise it
 * returns settles. A value passes through.
 */
fun <T> Promise<T>.recover(body: (Throwable) -> Promise<T>): Promise<T> {
    val executor = PMKConfiguration.q.map
    return Promise { resolver ->
        pipe { result ->
            when (result) {
                is Result.fulfilled -> resolver.fulfill(result.value)
                is Result.rejected -> dispatch(executor, resolver) { body(result.error).pipe(resolver::resolve) }
            }
        }
    }
}

/** Calls [body] with the value; the new promise fulfills with Unit once it has run. */
fun <T> Promise<T>.done(body: (T) -> Unit): Promise<Unit> {
    val executor = PMKConfiguration.q.`return`
    return Promise { resolver ->
        pipe { result ->
            when (result) {
                is Result.fulfilled -> dispatch(executor, resolver) {
                    body(result.value)
                    resolver.fulfill(Unit)
                }
                is Result.rejected -> resolver.reject(result.error)
            }
        }
    }
}

/** Calls [body] whatever the outcome; the new promise then settles as this one did. */
fun <T> Promise<T>.ensure(body: () -> Unit): Promise<T> {
    val executor = PMKConfiguration.q.`return`
    return Promise { resolver ->
        pipe { result ->
            dispatch(executor, resolver) {
                body()
                resolver.resolve(result)
            }
        }
    }
}

/** Calls [body] with the result, whatever it is; the new promise then settles as this one did. */
fun <T> Promise<T>.tap(body: (Result<T>) -> Unit): Promise<T> {
    val executor = PMKConfiguration.q.map
    return Promise { resolver ->
        pipe { result ->
            dispatch(executor, resolver) {
                body(result)
                resolver.resolve(result)
            }
        }
    }
}

/** A promise that fulfills with Unit when this one fulfills. */
fun Promise<*>.asVoid(): Promise<Unit> = map { }

/**
 * Ends a chain: calls [body] with the error of a rejection, except a cancellation unless
 * [PMKConfiguration.catchPolicy] asks for all errors.
 */
fun Promise<*>.catch(body: (Throwable) -> Unit) {
    val executor = PMKConfiguration.q.`return`
    val policy = PMKConfiguration.catchPolicy
    pipe { result ->
        if (result is Result.rejected && (policy == CatchPolicy.allErrors || !result.error.isCancelled)) {
            val task = Runnable { body(result.error) }
            if (executor == null) task.run() else executor.execute(task)
        }
    }
}

/** Ends a chain whose errors need no handling. */
fun Promise<*>.cauterize() = catch { }

/**
 * Blocks the calling thread until the promise settles; returns the value or throws the error.
 * Never call it on the thread that settles the promise.
 */
fun <T> Promise<T>.wait(): T {
    val latch = CountDownLatch(1)
    pipe { latch.countDown() }
    latch.await()
    return when (val result = result!!) {
        is Result.fulfilled -> result.value
        is Result.rejected -> throw result.error
    }
}
