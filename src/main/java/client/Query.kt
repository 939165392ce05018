package client

import app.json.JsonElement
import jsonapi.JsonNode
import okhttp3.RequestBody
import restclient.ApiClient

/** POST with a JSON body. */
suspend fun <T> ApiClient.query(uri: String, body: RequestBody, responseHandler: (JsonElement) -> T): T =
    send("POST", uri, body, handler = responseHandler)
