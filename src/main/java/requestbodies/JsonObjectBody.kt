package requestbodies

import json.JsonObjectBuilder
import okhttp3.RequestBody

/** Same as [jsonbody.jsonObjectBody]. */
fun jsonObjectBody(build: JsonObjectBuilder.() -> Unit): RequestBody = jsonbody.jsonObjectBody(build)
