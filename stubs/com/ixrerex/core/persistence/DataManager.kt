// Stand-in for the Ixrerex SDK's session store: one model per class, in memory.
package com.ixrerex.core.persistence

import java.util.concurrent.ConcurrentHashMap

class DataManager {
    private val models = ConcurrentHashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T> get(modelClass: Class<T>): T? = models[modelClass] as T?

    fun <T : Any> put(modelClass: Class<T>, model: T) {
        models[modelClass] = model
    }
}
