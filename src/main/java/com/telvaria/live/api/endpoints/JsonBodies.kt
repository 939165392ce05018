package com.telvaria.live.api.endpoints

import java.time.format.DateTimeFormatter
import json.JsonObjectBuilder
import okhttp3.RequestBody
import request.toRequestBody

/** Event times go out as ISO-8601 UTC instants, e.g. "2021-11-02T03:59:00Z". */
internal val isoUtcDateFormat: DateTimeFormatter = DateTimeFormatter.ISO_INSTANT

/** The JSON request body that [build] fills. */
internal fun buildJsonBody(build: (JsonObjectBuilder) -> Unit): RequestBody = build.toRequestBody()
