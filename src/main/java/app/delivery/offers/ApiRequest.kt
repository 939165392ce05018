package app.delivery.offers

import app.json.JsonElement
import jsonapi.JsonNode
import restclient.ApiClient

/** GET with query [parameters]. */
suspend fun <T> ApiClient.request(entryPoint: String, parameters: Map<String, String>, deserializer: (JsonElement) -> T): T =
    send("GET", entryPoint, parameters = parameters, handler = deserializer)
