// Stand-in for the Ixrerex SDK's camera frame description.
package com.ixrerex.commons.camera

class Frame {
    class MetaData(val isPortrait: Boolean, val rotation: Int = 0)
}
