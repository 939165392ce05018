// Stand-in for the Ixrerex SDK's default-UI events (obfuscated dui.b_2): b_3 moves the screen to a scan step.
package ixrerex.dui

import com.ixrerex.sdk.enums.IxrerexScanStep

class b_2 {
    class b_3(val step: IxrerexScanStep)
}
