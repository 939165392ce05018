package jsonparsing

import com.squareup.moshi.JsonAdapter
import jsonadapters.to
import jsonapi.JsonNode

/** Decodes the node with the Moshi adapter; a null or missing value throws. */
fun <T> JsonNode.toType(adapter: JsonAdapter<T>): T = to(adapter)
