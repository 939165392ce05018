package app.json

import jsonapi.JsonAdapter
import jsonapi.JsonNode

/**
 * A JSON node at a path of its document, read and written with its adapter.
 */
abstract class JsonElement(override val path: String, val adapter: JsonAdapter) : JsonNode
