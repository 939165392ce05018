// Moshi adapter for a list of strings that arrives either as a JSON array or as one comma-separated string.
package adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class CommaSeparatedListAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): List<String> {
        if (reader.peek() == JsonReader.Token.STRING) {
            return reader.nextString().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        }
        val values = mutableListOf<String>()
        reader.beginArray()
        while (reader.hasNext()) {
            values.add(reader.nextString())
        }
        reader.endArray()
        return values
    }

    @ToJson
    fun toJson(writer: JsonWriter, values: List<String>) {
        writer.beginArray()
        values.forEach { writer.value(it) }
        writer.endArray()
    }
}
