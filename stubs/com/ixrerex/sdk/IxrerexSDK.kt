// Stand-in for the Ixrerex SDK's entry point: the runtime permissions that scanning needs.
package com.ixrerex.sdk

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

object IxrerexSDK {
    private val requiredPermissions = arrayOf(Manifest.permission.CAMERA)

    @JvmStatic
    fun getMissingPermissions(context: Context): Array<String> =
        requiredPermissions.filter { context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }.toTypedArray()

    @JvmStatic
    fun hasAllRequiredPermissions(context: Context) = getMissingPermissions(context).isEmpty()
}
