package com.telvaria.live.api.utils

/**
 * Provides access to string resources.
 */
interface ResourceWrapper {
    /**
     * id is a string resource id; callers get text without holding a Context.
     */
    fun getString(id: Int) : String
}
