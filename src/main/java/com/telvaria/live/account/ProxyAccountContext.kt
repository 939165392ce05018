package com.telvaria.live.account

import android.os.Parcelable
import app.flow.AsyncLoader
import kotlinx.parcelize.Parcelize

/**
 * The account screen's input when it comes back to an open form (scene 5): the loader that fetches the
 * account, and the photo taken meanwhile that the screen applies to the reloaded driver.
 */
@Parcelize
class ProxyAccountContext(private val loader: AsyncLoader, val photo: Photo?) : AsyncLoader {
    override fun fetchPrimary() = loader.fetchPrimary()

    override fun fetchSecondary() = loader.fetchSecondary()

    @Parcelize
    data class Photo(val path: String?, val fileName: String?) : Parcelable
}
