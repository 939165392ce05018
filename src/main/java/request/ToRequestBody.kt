package request

import json.JsonObjectBuilder
import okhttp3.RequestBody

/** The JSON request body that this body function fills. */
fun ((JsonObjectBuilder) -> Unit).toRequestBody(): RequestBody = JsonObjectBuilder().also(this).toRequestBody()
