/*
 * Wraps one cached CDN file, found under "type/name" in the shared cache, in an AES-GCM decrypting
 * stream. Returns null when the cache has no such file.
 */
package com.ixrerex.core.cdn

import com.ixrerex.ale.swig.AESGCMInputStream

import java.io.Serializable

data class CDNEncryptedEntry(
    val name: String,
    val key: String,
    val iv: String,
    val type: String,
    private val cache: CDNCache
) : Serializable {
    fun getStream(): AESGCMInputStream? {
        return cache[type + "/" + name]?.let { inputStream ->
            val aesKey = key.toByteArray(Charsets.UTF_8)
            val aesIv = iv.toByteArray(Charsets.UTF_8)
            AESGCMInputStream(inputStream, aesKey, aesIv)
        }
    }

    val isAssetFile get() = cache.isAssetFile(type + "/" + name)
}
