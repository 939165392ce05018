package json

import jsonapi.JsonAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Collects the members of a JSON object for a request body, in the order they are put.
 */
class JsonObjectBuilder {
    val values: MutableMap<String, Any?> = linkedMapOf()

    /** The builder itself, under the names the body builders read it by. */
    val content: JsonObjectBuilder get() = this
    val json: JsonObjectBuilder get() = this

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    operator fun set(key: String, value: Any?) = put(key, value)

    fun putString(key: String, value: String?) = put(key, value)

    fun putNumber(value: Number?, key: String) = put(key, value)

    infix fun String.to(value: Any?) = put(this, value)

    fun array(key: String, build: JsonArrayBuilder.() -> Unit) = put(key, JsonArrayBuilder().apply(build).values)

    fun toRequestBody(): RequestBody = JsonAdapter.default.write(values).toRequestBody(JSON_MEDIA_TYPE)

    companion object {
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}

class JsonArrayBuilder {
    val values: MutableList<Any?> = mutableListOf()

    fun obj(build: JsonObjectBuilder.() -> Unit) {
        values.add(JsonObjectBuilder().apply(build).values)
    }
}
