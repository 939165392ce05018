// Stand-in for the Ixrerex SDK's ID-scan screen: keeps the scan progress that its animation reports.
package com.ixrerex.defaultui.view

import android.animation.ValueAnimator
import androidx.fragment.app.Fragment

class IDScanFragment : Fragment() {
    var scanProgress = 0f
        private set

    companion object {
        @JvmStatic
        fun x(fragment: IDScanFragment, animation: ValueAnimator) {
            fragment.scanProgress = (animation.animatedValue as Number).toFloat()
        }
    }
}
