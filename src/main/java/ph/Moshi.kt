// Moshi under the obfuscated names that AppProxy, JsonDecoder and the API helpers use; each
// member hands on to the served Moshi class it stands for.
package ph

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

typealias Moshi = com.squareup.moshi.Moshi

/** Moshi: built from its [a_2] builder; a and b look adapters up by class and by type. */
class c0_2(builder: a_2) {
    val moshi: Moshi = builder.builder.build()

    fun <T> a(type: Class<T>): r_2<T> = r_2(moshi.adapter(type))

    fun <T> b(type: Type): r_2<T> = r_2(moshi.adapter(type))

    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> a(): r_2<T> = b(typeOf<T>().javaType)

    /** Moshi.Builder: a adds an adapter for a type, b an adapter object, c a factory. */
    class a_2 {
        val builder: com.squareup.moshi.Moshi.Builder = com.squareup.moshi.Moshi.Builder()

        fun <T> a(type: Type, adapter: JsonAdapter<T>): a_2 = apply { builder.add(type, adapter) }

        fun b(adapter: Any): a_2 = apply { builder.add(adapter) }

        fun c(factory: JsonAdapter.Factory): a_2 = apply { builder.add(factory) }
    }
}

/** JsonAdapter: b reads a value. */
class r_2<T>(val adapter: JsonAdapter<T>) {
    @Suppress("UNCHECKED_CAST")
    fun b(reader: v_2): T = adapter.fromJson(reader.reader) as T

    /** JsonAdapter.Factory. */
    fun interface a_2 : JsonAdapter.Factory
}

/** A JsonReader over the JSON in a buffer. */
class v_2(buffer: okio.Buffer) {
    val reader: JsonReader = JsonReader.of(buffer.buffer)
}
