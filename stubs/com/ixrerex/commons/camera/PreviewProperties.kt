// Stand-in for the Ixrerex SDK's camera preview geometry: the camera image size and the surface showing it.
package com.ixrerex.commons.camera

class PreviewProperties(val preview: Size, val surface: Size)
