// Stand-in for the Ixrerex SDK's model cache: files under a directory, filled from the app's assets (no CDN is reached).
package com.ixrerex.core.cdn

import android.content.res.AssetManager
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.Serializable

class CDNCache : Serializable {
    @Transient
    var assetManager: AssetManager? = null
    var directory: File = File(System.getProperty("java.io.tmpdir"), "ixrerex-cdn")

    private fun file(path: String) = File(directory, path)

    private fun openAsset(path: String): InputStream? =
        try {
            assetManager?.open(path)
        } catch (e: IOException) {
            null
        }

    /** The cached file at [path], else the asset of that path, else null. */
    operator fun get(path: String): InputStream? =
        file(path).takeIf { it.isFile }?.inputStream() ?: openAsset(path)

    fun isAssetFile(path: String): Boolean =
        !file(path).isFile && openAsset(path)?.use { true } == true

    fun has(path: String): Boolean = file(path).isFile || isAssetFile(path)

    fun remove(path: String) {
        file(path).deleteRecursively()
    }

    /** Copies the asset [fileName] into the cache at [path]; missing assets leave the cache as it is. */
    fun load(fileName: String, path: String, timeout: Int) {
        val asset = openAsset(fileName) ?: return
        val target = file(path)
        target.parentFile?.mkdirs()
        asset.use { input -> target.outputStream().use { input.copyTo(it) } }
    }
}
