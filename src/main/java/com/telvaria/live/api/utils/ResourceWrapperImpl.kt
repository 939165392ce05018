package com.telvaria.live.api.utils

import android.content.Context

/** Default implementation of the resource wrapper, backed by a [Context] */
class ResourceWrapperImpl(
    private val context: Context
) : ResourceWrapper {
    /**
     * Text follows the context's current configuration; an unknown id throws
     * Resources.NotFoundException.
     */
    override fun getString(id: Int): String {
        return context.getString(id)
    }
}
