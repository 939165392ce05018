package jsonapi

import com.squareup.moshi.JsonAdapter as MoshiAdapter
import net.zenvevik.json.FluidJsonException

/**
 * A node of a parsed JSON document: an object, array, string, number, boolean, null, or a key
 * that is missing. Reading a key of anything that is not an object gives a missing node.
 */
interface JsonNode {
    val path: String

    operator fun get(s: String): JsonNode
    fun arrayValues(): List<JsonNode>
    fun objectValues(): List<JsonNode>
    fun asBoolean(): Boolean
    fun asBooleanOrNull(): Boolean?
    fun asInt(): Int
    fun asIntOrNull(): Int?
    fun asDoubleOrNull(): Double?
    fun asString(): String
    /** The plain value: a Map, List, String, Double, Boolean or null. */
    fun resolve(): Any?
    fun toJsonString(): String
    fun isNull(): Boolean
    operator fun set(key: String, element: JsonNode?)
    fun typeName(): String
    fun withPath(path: String, adapter: JsonAdapter): JsonNode

    fun isMissing(): Boolean = false
    fun toNode(path: String, adapter: JsonAdapter): JsonNode = withPath(path, adapter)
    fun asStringOrNull(): String? = if (isNull()) null else asString()
    fun asArrayOrNull(): List<JsonNode>? = if (resolve() is List<*>) arrayValues() else null
    fun getOrNull(): JsonNode? = if (isNull()) null else this
    fun string(): String = asString()
    fun stringValue(): String = asString()
    fun elements(): List<JsonNode> = arrayValues()
    val value: String get() = asString()
    val valueOrNull: String? get() = asStringOrNull()
    val intValue: Int get() = asInt()
    val asString: String get() = asString()

    /** Decodes this node with the Moshi adapter; a null or missing value throws. */
    fun <T> callChecked(adapter: MoshiAdapter<T>): T =
        adapter.fromJsonValue(resolve()) ?: throw FluidJsonException("Expected a value but was ${typeName()}", path)

    companion object {
        fun parse(text: String): JsonNode = JsonAdapter.default.parse(text)
    }
}
