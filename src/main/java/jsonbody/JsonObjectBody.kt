package jsonbody

import json.JsonObjectBuilder
import okhttp3.RequestBody

/** A JSON request body with the members that [build] puts. */
fun jsonObjectBody(build: JsonObjectBuilder.() -> Unit): RequestBody =
    JsonObjectBuilder().apply(build).toRequestBody()
