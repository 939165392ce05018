// Stand-in for the Ixrerex SDK's camera-image helpers: cropping, scaling and perspective correction with the platform's Bitmap and Matrix.
package com.ixrerex.commons.camera

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import com.ixrerex.jvision.jvcorejava.swig.ImageSource

object CameraUtils {
    /** The largest centred rectangle of the given aspect ratio (width / height) inside [area]. */
    @JvmStatic
    fun determineCropRect(area: Rect, aspectRatio: Float): Rect {
        val width = minOf(area.width().toFloat(), area.height() * aspectRatio).toInt()
        val height = (width / aspectRatio).toInt()
        val left = area.left + (area.width() - width) / 2
        val top = area.top + (area.height() - height) / 2
        return Rect(left, top, left + width, top + height)
    }

    /**
     * Crops the part of the camera image that [cropRect] covers on the preview surface, then centre-crops
     * it to [aspectRatio]; [outSize] receives the result's size.
     */
    @JvmStatic
    fun centerCropImageSource(
        source: ImageSource,
        properties: PreviewProperties,
        metaData: Frame.MetaData,
        cropRect: Rect,
        aspectRatio: Float,
        outSize: Size
    ): ImageSource? {
        val surface = properties.surface
        if (surface.width <= 0 || surface.height <= 0) return null
        val scaleX = source.Width().toFloat() / surface.width
        val scaleY = source.Height().toFloat() / surface.height
        val inImage = Rect(
            (cropRect.left * scaleX).toInt(), (cropRect.top * scaleY).toInt(),
            (cropRect.right * scaleX).toInt(), (cropRect.bottom * scaleY).toInt()
        )
        if (!inImage.intersect(0, 0, source.Width(), source.Height())) return null
        val crop = determineCropRect(inImage, aspectRatio)
        if (crop.width() <= 0 || crop.height() <= 0) return null
        outSize.width = crop.width()
        outSize.height = crop.height()
        return ImageSource(Bitmap.createBitmap(source.bitmap, crop.left, crop.top, crop.width(), crop.height()))
    }

    /** The image scaled to [width] x [height] and turned by [rotation] degrees. */
    @JvmStatic
    fun rgb2bitmap(source: ImageSource, width: Int, height: Int, rotation: Int): Bitmap? {
        if (width <= 0 || height <= 0) return null
        val scaled = Bitmap.createScaledBitmap(source.bitmap, width, height, true)
        if (rotation == 0) return scaled
        return Bitmap.createBitmap(scaled, 0, 0, width, height, Matrix().apply { postRotate(rotation.toFloat()) }, true)
    }

    /**
     * Maps the quadrilateral (widened by the offsets) onto an upright image of [size].
     */
    @JvmStatic
    fun dewarp(
        source: ImageSource,
        topLeft: PointF,
        topRight: PointF,
        bottomRight: PointF,
        bottomLeft: PointF,
        xOffset: Float,
        yOffset: Float,
        size: Size
    ): Bitmap {
        val from = floatArrayOf(
            topLeft.x - xOffset, topLeft.y - yOffset, topRight.x + xOffset, topRight.y - yOffset,
            bottomRight.x + xOffset, bottomRight.y + yOffset, bottomLeft.x - xOffset, bottomLeft.y + yOffset
        )
        val w = size.width.coerceAtLeast(1).toFloat()
        val h = size.height.coerceAtLeast(1).toFloat()
        val to = floatArrayOf(0f, 0f, w, 0f, w, h, 0f, h)
        val matrix = Matrix().apply { setPolyToPoly(from, 0, to, 0, 4) }
        val out = Bitmap.createBitmap(w.toInt(), h.toInt(), Bitmap.Config.ARGB_8888)
        Canvas(out).drawBitmap(source.bitmap, matrix, null)
        return out
    }
}
