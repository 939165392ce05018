package com.ixrerex.sdk.views

import android.app.Activity
import com.ixrerex.core.interfaces.ActivityAttacherInterface
import com.ixrerex.sdk.scanpart.IxrerexScanPart

class IxrerexActivityAttacher(val activity: Activity) {

    /**
     * Method needs to be called from outside to attach parts.
     */
    fun attach(scanPart: IxrerexScanPart) {
        // Scan parts not implementing ActivityAttacherInterface are ignored silently, so attaching
        // never throws here.
        if (scanPart.scanPart is ActivityAttacherInterface) {
            (scanPart.scanPart as ActivityAttacherInterface).setActivityAttacher(this)
        }
    }
}
