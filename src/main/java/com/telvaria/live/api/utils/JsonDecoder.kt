package com.telvaria.live.api.utils

import com.telvaria.live.api.manager.UUIDJsonAdapter
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.reflect.Type
import java.util.Date
import ph.c0_2
import ph.r_2
import ph.v_2
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okio.Buffer

/**
 * Decodes JSON data into objects.
 * @param adapters : Optional adapters to be used for decoding.
 * @param factories : Optional adapter factories to be used for decoding.
 */
open class JsonDecoder(
    private val adapters: Array<r_2<Any>>? = null,
    private val factories: Array<ph.r_2.a_2>? = null
) {

    /**
     * Built once in init, then shared by every decode call on this instance.
     */
    private val moshi: c0_2

    init {
        val builder = c0_2.a_2()

        // Add any custom adapter factories
        factories?.forEach {
            builder.c(it)
        }

        // Fixed registrations sit between caller factories and caller adapters; reordering changes
        // registration order.
        builder.c(KotlinJsonAdapterFactory())
        builder.a(Date::class.java, com.squareup.moshi.adapters.Rfc3339DateJsonAdapter().nullSafe())
        builder.b(UUIDJsonAdapter())

        // Add any custom adapters
        adapters?.forEach {
            builder.b(it)
        }

        moshi = c0_2(builder)
    }

    @Throws(IOException::class)
    fun <T> decode(type: Class<T>, value: ByteArray): T = Buffer().let { buffer ->
        buffer.readFrom(ByteArrayInputStream(value))
        moshi.a(type).b(v_2(buffer))
    }

    /**
     * T::class.java erases type arguments, so List<Foo> decodes as a raw List; use the Type
     * overload for parameterized types.
     */
    @Throws(DecoderException::class)
    inline fun <reified T> decode(value: ByteArray): T = decode(T::class.java, value)

    /**
     * Accepts full generic types, e.g. typeOf<List<Foo>>().javaType.
     */
    @Throws(IOException::class)
    fun <T> decode(type: Type, value: ByteArray): T = Buffer().let { buffer ->
        buffer.readFrom(ByteArrayInputStream(value))
        moshi.b<T>(type).b(v_2(buffer))
    }
}
