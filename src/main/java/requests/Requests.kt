/*
 * Helpers that send GET and POST requests through ApiClient.send and pass the parsed JSON to the
 * caller's function. ApiClient.post uses the multipart body when both bodies are given. When
 * neither is given, send sends an empty body, because it only sends no body for GET.
 */
package requests

import http.MultipartBuilder
import app.json.JsonElement
import jsonapi.JsonNode
import network.FormBuilder
import restclient.ApiClient

/**
 * The body is null, which send keeps as no body because the method is GET.
 */
suspend fun <T> fetch(client: ApiClient, url: String, parser: (JsonElement) -> T): T =
    client.send("GET", url, handler = parser)

/**
 * formBody.build() runs once on each call, just before the request is built.
 */
suspend fun <T> sendMultipart(client: ApiClient, url: String, formBody: MultipartBuilder, responseHandler: (JsonElement) -> T): T =
    client.send("POST", url, formBody.build(), handler = responseHandler)

/**
 * Sends exactly the same POST as sendMultipart.
 */
suspend fun <T> post(client: ApiClient, url: String, formBody: MultipartBuilder, responseHandler: (JsonElement) -> T): T =
    sendMultipart(client, url, formBody, responseHandler)

/** GET with extra headers. */
suspend fun <T> ApiClient.get(url: String, headers: Map<String, String>? = null, response: (JsonElement) -> T): T =
    send("GET", url, headers = headers, handler = response)

/**
 * POST with a multipart [body] or a form [formBody] (or none); [errorHandler] sees the body of a
 * failed response first.
 */
suspend fun <T> ApiClient.post(
    url: String,
    body: MultipartBuilder? = null,
    formBody: FormBuilder? = null,
    headers: Map<String, String>? = null,
    errorHandler: ((JsonNode) -> Unit)? = null,
    response: (JsonElement) -> T,
): T = send("POST", url, body?.build() ?: formBody?.build(), headers, errorHandler = errorHandler, handler = response)
