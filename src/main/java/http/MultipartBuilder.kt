package http

import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * A multipart form: text fields and file parts, in the order they are added; null values are left
 * out.
 */
class MultipartBuilder {
    val parts: MutableList<Pair<String, Any?>> = mutableListOf()

    fun addField(name: String, value: Any?) {
        parts.add(Pair(name, value))
    }

    fun addPart(name: String, value: Any?) = addField(name, value)

    fun addFilePart(name: String, file: File) {
        parts.add(Pair(name, file))
    }

    fun build(): MultipartBody = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
        parts.forEach { (name, value) ->
            when (value) {
                null -> {}
                is File -> addFormDataPart(name, value.name, value.asRequestBody("image/jpeg".toMediaType()))
                else -> addFormDataPart(name, value.toString())
            }
        }
    }.build()
}
