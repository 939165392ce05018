// The REST client under the name that the Stripe API imports, with its form body and GET helper.
package network

import app.json.JsonElement
import jsonapi.JsonNode
import okhttp3.FormBody

typealias ApiClient = restclient.ApiClient

/** A form-encoded body; null values are left out. */
class FormBuilder {
    private val form = FormBody.Builder()

    fun add(key: String, value: Any?) {
        if (value != null) form.add(key, value.toString())
    }

    fun build(): FormBody = form.build()
}

/** GET with extra headers. */
suspend fun <T> ApiClient.request(url: String, headers: Map<String, String>? = null, parseResponse: (JsonElement) -> T): T =
    send("GET", url, headers = headers, handler = parseResponse)
