package jsonutils

import com.squareup.moshi.JsonAdapter
import jsonapi.JsonNode

/** Decodes the node with the Moshi adapter; a null or missing value throws. */
fun <T> JsonNode.callChecked(adapter: JsonAdapter<T>): T = (this as JsonNode).callChecked(adapter)
