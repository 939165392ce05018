// Moshi's Rfc3339DateJsonAdapter under its obfuscated name; c() is nullSafe().
package qh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date

class b_2 : JsonAdapter<Date>() {
    private val adapter = Rfc3339DateJsonAdapter()

    override fun fromJson(reader: JsonReader): Date? = adapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: Date?) = adapter.toJson(writer, value)

    fun c(): JsonAdapter<Date> = nullSafe()
}
