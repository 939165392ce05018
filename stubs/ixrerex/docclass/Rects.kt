// Stand-in for the Ixrerex SDK's empty-rectangle helper.
package ixrerex.docclass

import android.graphics.Rect

fun emptyRect() = Rect()
