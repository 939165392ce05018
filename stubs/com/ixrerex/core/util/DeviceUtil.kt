// Stand-in for the Ixrerex SDK's device helper.
package com.ixrerex.core.util

import android.content.Context
import android.content.pm.ApplicationInfo

object DeviceUtil {
    /** True for a debuggable build of the host app. */
    @JvmStatic
    fun isDebug(context: Context) = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
