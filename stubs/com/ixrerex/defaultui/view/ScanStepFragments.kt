// Stand-ins for the Ixrerex SDK's default-UI step screens: each keeps the scan step that the session reports to it.
package com.ixrerex.defaultui.view

import android.view.View
import androidx.fragment.app.Fragment
import com.ixrerex.sdk.enums.IxrerexScanStep

open class ScanStepFragment : Fragment() {
    var step: IxrerexScanStep? = null

    /** Hides the screen once the session has moved past its step. */
    fun onStep(step: IxrerexScanStep) {
        this.step = step
        view?.visibility = if (step == IxrerexScanStep.FINISHED) View.GONE else View.VISIBLE
    }
}

class ConfirmationFragment : ScanStepFragment() {
    companion object {
        @JvmStatic
        fun t(fragment: ConfirmationFragment, step: IxrerexScanStep) = fragment.onStep(step)
    }
}

class DigitalIdentityFragment : ScanStepFragment() {
    companion object {
        @JvmStatic
        fun t(fragment: DigitalIdentityFragment, step: IxrerexScanStep) = fragment.onStep(step)
    }
}

class FaceHelpFragment : ScanStepFragment() {
    var helpDismissed = false
        private set

    companion object {
        @JvmStatic
        fun t(fragment: FaceHelpFragment, step: IxrerexScanStep) = fragment.onStep(step)

        /** The help's continue button: the help is dismissed. */
        @JvmStatic
        fun u(fragment: FaceHelpFragment, view: View?) {
            fragment.helpDismissed = true
            fragment.view?.visibility = View.GONE
        }
    }
}
