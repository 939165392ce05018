package com.telvaria.live.models.account

import ph.NameAlias

/**
 * downloadUrl is nullable, and nothing here ties it to either flag.
 */
data class AppUpdateInfo(
    @NameAlias(name = "ForceUpdate")
    val forceUpdate: Boolean,
    @NameAlias(name = "UpdateAvaliable")
    val updateAvailable: Boolean,
    @NameAlias(name = "DownloadUrl")
    val downloadUrl: String?
)
