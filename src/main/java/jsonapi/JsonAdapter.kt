/*
 * Each parsed or encoded value is wrapped in a JsonTreeElement rooted at path "$"; write turns
 * plain values into compact JSON text.
 */
package jsonapi

import app.json.JsonElement
import app.json.JsonTreeElement
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import converter.ValueConverter
import net.zenvevik.json.JsonParseException
import okio.Buffer

/**
 * Reads JSON text into nodes and writes plain values (maps, lists, strings, numbers, booleans)
 * back to text.
 */
open class JsonAdapter {

    fun parse(text: String): JsonElement {
        // Empty or whitespace-only text gives a missing root node instead of a parse error.
        if (text.isBlank()) return JsonTreeElement(null, "$", this, missing = true)
        val value = try {
            JsonReader.of(Buffer().writeUtf8(text)).readJsonValue()
        } catch (ex: Exception) {
            // Any reader failure, such as malformed JSON, is rethrown as JsonParseException with
            // the original as its cause.
            throw JsonParseException(ex.message, ex)
        }
        return JsonTreeElement(value, "$", this)
    }

    fun encode(value: Any?, converter: ValueConverter): JsonNode =
        JsonTreeElement(converter.convert(value), "$", this)

    fun write(value: Any?): String {
        val buffer = Buffer()
        JsonWriter.of(buffer).use {
            // Keeps null map members in the output as null instead of dropping them.
            it.serializeNulls = true
            it.jsonValue(value)
        }
        return buffer.readUtf8()
    }

    companion object {
        val default = JsonAdapter()
    }
}
