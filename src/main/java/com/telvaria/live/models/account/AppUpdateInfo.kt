/*
 * Update flags and an optional download URL, read by Moshi from PascalCase JSON keys.
 */
package com.telvaria.live.models.account

import com.squareup.moshi.Json

data class AppUpdateInfo(
    @Json(name = "ForceUpdate")
    val forceUpdate: Boolean,
    @Json(name = "UpdateAvaliable")
    val updateAvailable: Boolean,
    @Json(name = "DownloadUrl")
    val downloadUrl: String?
)
