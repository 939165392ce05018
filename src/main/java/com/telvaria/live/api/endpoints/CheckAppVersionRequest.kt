package com.telvaria.live.api.endpoints

import com.telvaria.live.models.account.AppUpdateInfo

/**
 * Check for any app updates
 */
suspend fun TelvariaAccountApi.checkAppVersionRequest(buildNumber: Int): AppUpdateInfo =
    apiClient.requestJsonWithBody(
        url = "$v1/MobileVersion/CheckUpdate",
        body = buildJsonBody(CheckAppVersionBody(buildNumber)),
        headers = null,
        parser = CheckAppVersionParser(api = this@checkAppVersionRequest)
    )
