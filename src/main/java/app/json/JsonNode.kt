package app.json

import org.json.JSONArray

/**
 * A JSON value read from preferences: an array, or one of its elements.
 */
class JsonNode private constructor(private val value: Any?) {
    /** The elements of an array; nothing when empty or not an array. */
    fun elements(): List<JsonNode> = (value as? JSONArray)?.let { array -> List(array.length()) { JsonNode(array.get(it)) } } ?: emptyList()

    fun stringValue(): String = value.toString()

    companion object {
        fun parse(json: String?): JsonNode = JsonNode(if (json.isNullOrEmpty()) null else JSONArray(json))
    }
}
