/*
 * Contract for a retry gate that tests errors, suspends until a retry may go ahead, and combines
 * with another gate via +.
 */
package com.telvaria.live.api.client

interface InterceptorEmitter {

    fun accepts(throwable: Throwable): Boolean
    suspend fun awaitRetry(throwable: Throwable)
    operator fun plus(other: InterceptorEmitter): InterceptorEmitter

}
