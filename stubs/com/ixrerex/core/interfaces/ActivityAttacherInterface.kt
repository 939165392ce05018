// Stand-in for the Ixrerex SDK's scan part that needs the host activity.
package com.ixrerex.core.interfaces

import com.ixrerex.sdk.views.IxrerexActivityAttacher

interface ActivityAttacherInterface {
    fun setActivityAttacher(attacher: IxrerexActivityAttacher)
}
