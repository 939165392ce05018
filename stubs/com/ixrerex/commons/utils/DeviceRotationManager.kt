// Stand-in for the Ixrerex SDK's device-form helper.
package com.ixrerex.commons.utils

import android.content.Context
import android.content.res.Configuration

object DeviceRotationManager {
    /** A device whose smallest screen side is at least 600 dp. */
    @JvmStatic
    fun isTabletDevice(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE ||
            context.resources.configuration.smallestScreenWidthDp >= 600
}
