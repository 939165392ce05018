/*
 * Wraps a raw value as a JSON node whose real element is built only when it is first needed.
 * LazyElementInitializer encodes the captured value with the adapter and converter, turns it into
 * a node at the given path and then clears raw. Nearly every query and mutation forwards to that
 * delegate, so the first such call triggers the encoding. withPath and typeName avoid encoding
 * while raw is still set.
 */
package app.json

import converter.ValueConverter
import jsonapi.JsonAdapter
import jsonapi.JsonNode
import kotlin.reflect.typeOf
import util.ComposeLambdas

class LazyJsonElement(
    var raw: Any?,
    val converter: ValueConverter,
    path: String,
    adapter: JsonAdapter
) : JsonElement(path, adapter) {

    /**
     * The initializer captures raw as it is at construction, so assigning raw later does not
     * change what gets encoded.
     */
    val lazyDelegate = ComposeLambdas.lazyValue(LazyElementInitializer(adapter, raw, this, path))
    val delegate: JsonElement
        get() = lazyDelegate.value

    /**
     * While raw is still set, re-pathing builds a new lazy wrapper without forcing encoding; once
     * the initializer has cleared raw, the delegate is re-pathed instead.
     */
    override fun withPath(path: String, adapter: JsonAdapter): JsonNode {
        val h = raw
        return if (h != null && h is Any && typeOf<Any>().arguments.isEmpty()) {
            LazyJsonElement(raw as Any, converter, path, adapter)
        } else {
            delegate.withPath(path, adapter)
        }
    }

    override fun get(s: String): JsonNode =
        delegate.get(s)

    override fun arrayValues(): List<JsonNode> =
        delegate.arrayValues()

    override fun objectValues(): List<JsonNode> =
        delegate.objectValues()

    override fun asBoolean(): Boolean =
        delegate.asBoolean()

    override fun asBooleanOrNull(): Boolean? =
        delegate.asBooleanOrNull()

    override fun asInt(): Int =
        delegate.asInt()

    override fun asIntOrNull(): Int? =
        delegate.asIntOrNull()

    override fun resolve() =
        delegate.resolve()

    override fun asString(): String =
        delegate.asString()

    override fun toJsonString(): String =
        delegate.toJsonString()

    override fun isNull(): Boolean =
        delegate.isNull()

    override fun set(key: String, element: JsonNode?) =
        delegate.set(key, element)

    override fun asDoubleOrNull(): Double? =
        delegate.asDoubleOrNull()

    /**
     * Uses the raw value's class name while raw is set; after encoding clears raw, or for a class
     * with no simple name, it asks the delegate.
     */
    override fun typeName(): String {
        val h = raw
        return h?.let { it::class.simpleName } ?: delegate.typeName()
    }

    private class LazyElementInitializer(
        private val adapter: JsonAdapter,
        private val value: Any?,
        private val outer: LazyJsonElement,
        private val path: String
    ) : () -> JsonElement {

        override fun invoke(): JsonElement {
            // The cast throws ClassCastException if toNode yields a node that is not a
            // JsonElement.
            val element = adapter.encode(value, outer.converter).toNode(path, adapter) as JsonElement
            // Once resolved, the raw value is no longer needed
            outer.raw = null

            return element
        }
    }
}
