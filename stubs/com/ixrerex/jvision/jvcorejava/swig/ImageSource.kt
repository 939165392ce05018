// Stand-in for the Ixrerex SDK's native RGB image: a platform Bitmap.
package com.ixrerex.jvision.jvcorejava.swig

import android.graphics.Bitmap

class ImageSource(val bitmap: Bitmap) {
    fun Width(): Int = bitmap.width

    fun Height(): Int = bitmap.height

    fun delete() {
        bitmap.recycle()
    }
}
