/*
 * Holds the encrypted CDN entries listed in a JSON array, keyed by "name", over one CDNCache that
 * every entry shares. Set directory before calling setup, because setup rebuilds the map and then
 * deletes each directory child whose name isn't listed. load, has and clean reach the cache as
 * "name/file", the same key each entry uses, and unknown names give null or false.
 */
package com.ixrerex.core.cdn

import android.content.res.AssetManager

import com.ixrerex.commons.PersistWith
import com.ixrerex.core.model.StaticModel

import java.io.File
import java.io.Serializable

import org.json.JSONArray

@PersistWith("CDNFeatureModel")
class CDNFeatureModel : Serializable, StaticModel {
    private val cache = CDNCache()
    private val entries = mutableMapOf<String, CDNEncryptedEntry>()

    var assetManager: AssetManager?
        get() = cache.assetManager
        set(value) {
            cache.assetManager = value
        }

    var directory: File
        get() = cache.directory
        set(value) {
            cache.directory = value
        }

    fun setup(jsonData: JSONArray) {
        entries.clear()

        for (i in 0 until jsonData.length()) {
            val entry = jsonData.getJSONObject(i)
            // The arguments swap roles: JSON "file" becomes the entry's name and JSON "name" its
            // type, so its cache key is "name/file".
            entries[entry.getString("name")] = CDNEncryptedEntry(
                entry.getString("file"),
                entry.getString("key"),
                entry.getString("iv"),
                entry.getString("name"),
                cache
            )

            // This runs after the insert, so has() finds the entry. When its file isn't cached,
            // whatever is stored under the bare name is removed.
            if (!has(entry.getString("name"))) {
                cache.remove(entry.getString("name"))
            }
        }

        // remove not used entries
        directory.list()?.filterNot { entries.containsKey(it) }?.forEach {
            File(directory, it).deleteRecursively()
        }
    }

    fun load(name: String, timeout: Int = 30_000): Unit? =
        entries[name] ?. let {
            // cached under namespace / file name
            cache.load(it.name, name + '/' + it.name, timeout)
        }

    fun has(name: String) =
        entries[name] ?. let {
            cache.has(name + '/' + it.name)
        } ?: false

    fun get(name: String) = entries[name]

    fun clean(name: String): Unit? =
        entries[name] ?. let {
            cache.remove(name + '/' + it.name)
        }
}
