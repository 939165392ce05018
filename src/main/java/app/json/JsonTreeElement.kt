/*
 * Wraps one parsed value together with its path. get and the value lists build child nodes whose
 * paths extend this one, and the as* readers convert the value where they can. A failed read
 * throws with the node's type name and path.
 */
package app.json

import jsonapi.JsonAdapter
import jsonapi.JsonNode
import net.zenvevik.json.FluidJsonException

/**
 * A node over a plain parsed value: a Map, List, String, Number, Boolean or null.
 */
class JsonTreeElement(
    private val data: Any?,
    path: String,
    adapter: JsonAdapter,
    private val missing: Boolean = false,
) : JsonElement(path, adapter) {

    override fun isMissing(): Boolean = missing

    /**
     * This keeps both the data and the missing flag, so only the path and adapter change.
     */
    override fun withPath(path: String, adapter: JsonAdapter): JsonNode = JsonTreeElement(data, path, adapter, missing)

    override fun get(s: String): JsonNode {
        val map = data as? Map<*, *>
        // With data {"a": null}, get("a") is null but not missing. get("b"), or any key read on a
        // non-object, is missing.
        return JsonTreeElement(map?.get(s), "$path.$s", adapter, missing = map == null || !map.containsKey(s))
    }

    /**
     * Items get paths such as "items[0]" and are never marked missing.
     */
    override fun arrayValues(): List<JsonNode> =
        (data as? List<*> ?: fail("an array")).mapIndexed { i, item -> JsonTreeElement(item, "$path[$i]", adapter) }

    override fun objectValues(): List<JsonNode> =
        (data as? Map<*, *> ?: fail("an object")).map { (key, item) -> JsonTreeElement(item, "$path.$key", adapter) }

    override fun asBoolean(): Boolean = asBooleanOrNull() ?: fail("a boolean")

    override fun asBooleanOrNull(): Boolean? = data as? Boolean

    override fun asInt(): Int = asIntOrNull() ?: fail("an int")

    /**
     * A number is truncated, so 3.9 gives 3. The string "42" gives 42, but "4.2" gives null.
     */
    override fun asIntOrNull(): Int? = (data as? Number)?.toInt() ?: (data as? String)?.toIntOrNull()

    override fun asDoubleOrNull(): Double? = (data as? Number)?.toDouble() ?: (data as? String)?.toDoubleOrNull()

    /**
     * A whole double prints without a fraction, so 5.0 gives "5" and 5.5 gives "5.5".
     */
    override fun asString(): String = when (data) {
        is String -> data
        is Double -> if (data % 1.0 == 0.0) data.toLong().toString() else data.toString()
        is Number, is Boolean -> data.toString()
        else -> fail("a string")
    }

    override fun resolve(): Any? = data

    override fun toJsonString(): String = adapter.write(data)

    override fun isNull(): Boolean = data == null

    @Suppress("UNCHECKED_CAST")
    override fun set(key: String, element: JsonNode?) {
        val map = data as? MutableMap<String, Any?> ?: fail("an object")
        // This stores the element's raw value, or null when element is null.
        map[key] = element?.resolve()
    }

    override fun typeName(): String = when {
        // missing is checked first, so a missing key reports "missing" rather than "null".
        missing -> "missing"
        data == null -> "null"
        data is Map<*, *> -> "object"
        data is List<*> -> "array"
        data is String -> "string"
        data is Number -> "number"
        else -> "boolean"
    }

    /**
     * For example, asInt on text gives "Expected an int but was string".
     */
    private fun fail(expected: String): Nothing =
        throw FluidJsonException("Expected $expected but was ${typeName()}", path)
}
