package httprequests

import jsonapi.JsonNode
import okhttp3.RequestBody
import restclient.ApiClient

/** GET; [codec] reads the response. */
@Suppress("UNCHECKED_CAST")
suspend fun <J : JsonNode, T> ApiClient.get(path: String, codec: (J) -> T): T =
    send("GET", path) { codec(it as J) }

/** POST with an optional JSON body; [codec] reads the response. */
@Suppress("UNCHECKED_CAST")
suspend fun <J : JsonNode, T> ApiClient.post(path: String, codec: (J) -> T, message: RequestBody? = null): T =
    send("POST", path, message) { codec(it as J) }
