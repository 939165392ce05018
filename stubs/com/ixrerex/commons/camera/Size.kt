// Stand-in for the Ixrerex SDK's size of a camera image.
package com.ixrerex.commons.camera

data class Size(var width: Int, var height: Int)
