package apicalls

import app.json.JsonElement
import jsonapi.JsonNode
import okhttp3.RequestBody
import restclient.ApiClient

/** POST with a JSON body. */
suspend fun <T> ApiClient.callApi(url: String, buildBody: RequestBody, handler: (JsonElement) -> T): T =
    send("POST", url, buildBody, handler = handler)
