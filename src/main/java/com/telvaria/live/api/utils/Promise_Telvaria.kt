/*
 * Turns a suspend block into a promisekt Promise and adds reified c0_2 extensions that read T or
 * List<T> from an a_2.
 */
package com.telvaria.live.api.utils

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.Resolver
import com.elvivan.promisekt.fulfill
import com.elvivan.promisekt.reject
import im.a_2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ph.c0_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Build a [Promise] from the suspendable [block]
 */
fun <T> buildPromise(
    block: suspend () -> T
): Promise<T> {

    val pending: Pair<Promise<T>, Resolver<T>> = Promise.pending<T>()
    val resolver = pending.second

    // The promise returns at once; any Throwable from block, cancellation included, rejects it.
    GlobalScope.launch {
        try {
            fulfill(resolver, block())
        } catch (ex: Throwable) {
            reject(resolver, ex)
        }
    }

    return pending.first
}

inline fun <reified T> c0_2.fromJson(json: a_2): T {
    return a<T>().b(json)
}

/**
 * javaType keeps the element type argument that List::class.java would lose; a null result becomes
 * an empty list.
 */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> c0_2.listFromJson(json: a_2): List<T> {
    return b<List<T>>(
        typeOf<List<T>>().javaType
    ).b(json) ?: listOf()
}
