/*
 * Merges several ErrorInterceptors into one emitter, where the first interceptor accepting an
 * error handles its retry.
 */
package com.telvaria.live.api.client

class CompositeInterceptorEmitter internal constructor(internal val interceptors: Set<ErrorInterceptor>) : InterceptorEmitter {

    override fun accepts(throwable: Throwable): Boolean {
        return interceptors.any { it.accepts(throwable) }
    }

    override suspend fun awaitRetry(throwable: Throwable) {
        val interceptor = interceptors.firstOrNull { it.accepts(throwable) }
        // Rethrows the original error only when no interceptor accepts it.
        interceptor?.awaitRetry(throwable) ?: throw throwable
    }

    /**
     * Set union drops duplicate interceptors; other emitter kinds throw AssertionError.
     */
    override fun plus(other: InterceptorEmitter): InterceptorEmitter {
        return when (other) {
            is ErrorInterceptor -> CompositeInterceptorEmitter(interceptors + other)
            is CompositeInterceptorEmitter -> CompositeInterceptorEmitter(interceptors + other.interceptors)
            else -> throw AssertionError()
        }
    }
}
