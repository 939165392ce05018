package restclient

import app.json.JsonElement
import json.JsonValue
import jsonapi.JsonAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.zenvevik.apiclient.HttpCodeException
import net.zenvevik.apiclient.ParseException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The REST client that the API clients extend: resolves a path against [baseUrl], sends it over
 * [httpClient], reads the body as JSON and hands it to [verifyResponse], then to the caller's
 * handler. A path that is already a full URL is sent as it is.
 */
open class ApiClient(val baseUrl: String, val httpClient: OkHttpClient) {

    /** Subclasses add their headers here; the request is built from the builder. */
    open suspend fun buildRequest(builder: Request.Builder): Request = builder.build()

    /** Throws for an HTTP status outside 2xx. */
    open fun verifyResponse(response: Response, json: JsonValue) {
        if (!response.isSuccessful) throw HttpCodeException("HTTP ${response.code} for ${response.request.url}")
    }

    fun resolveUrl(path: String): String =
        if (path.startsWith("http://") || path.startsWith("https://")) path
        else baseUrl.trimEnd('/') + "/" + path.trimStart('/')

    suspend fun <T> send(
        method: String,
        path: String,
        body: RequestBody? = null,
        headers: Map<String, String>? = null,
        parameters: Map<String, String>? = null,
        errorHandler: ((JsonValue) -> Unit)? = null,
        handler: (JsonElement) -> T,
    ): T {
        val url = resolveUrl(path).toHttpUrl().newBuilder()
            .apply { parameters?.forEach { (key, value) -> addQueryParameter(key, value) } }
            .build()
        val builder = Request.Builder().url(url)
            .method(method, body ?: if (method == "GET") null else ByteArray(0).toRequestBody())
        headers?.forEach { (key, value) -> builder.addHeader(key, value) }
        val request = buildRequest(builder)
        return withContext(Dispatchers.IO) {
            httpClient.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                val json = try {
                    jsonAdapter.parse(text)
                } catch (ex: Exception) {
                    if (!response.isSuccessful) throw HttpCodeException("HTTP ${response.code} for ${request.url}")
                    throw ParseException("Unreadable response from ${request.url}", ex)
                }
                if (!response.isSuccessful) errorHandler?.invoke(json)
                verifyResponse(response, json)
                handler(json)
            }
        }
    }

    /** GET; a parser that gives null fails the call. */
    suspend fun <T : Any> requestJson(url: String, parser: (JsonElement) -> T?): T =
        send("GET", url) { parser(it) ?: throw ParseException("No value from $url", NullPointerException()) }

    /** POST with a JSON body; a parser that gives null fails the call. */
    suspend fun <T : Any> requestJsonWithBody(
        url: String,
        body: RequestBody,
        headers: Map<String, String>?,
        parser: (JsonElement) -> T?,
    ): T = send("POST", url, body, headers) { parser(it) ?: throw ParseException("No value from $url", NullPointerException()) }

    companion object {
        val jsonAdapter = JsonAdapter.default
    }
}
