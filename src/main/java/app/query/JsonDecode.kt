package app.query

import com.squareup.moshi.JsonAdapter
import jsonadapters.to
import jsonapi.JsonNode

/** Decodes the node with the Moshi adapter; a null or missing value throws. */
fun <T> decode(json: JsonNode, adapter: JsonAdapter<T>): T = json.to(adapter)
