package httpcalls

import app.json.JsonElement
import jsonapi.JsonNode
import okhttp3.RequestBody
import restclient.ApiClient

/** POST with a JSON body. */
suspend fun <T> ApiClient.call(url: String, body: RequestBody, handler: (JsonElement) -> T): T =
    send("POST", url, body, handler = handler)
