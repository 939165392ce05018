// Stand-in for the Ixrerex SDK's four corners of a found document (top left, top right, bottom right, bottom left), or none.
package ixrerex.docclass

import android.graphics.PointF
import android.graphics.Rect
import kotlin.math.abs
import kotlin.math.hypot

class AccountEarnings(private val corners: List<PointF>) {
    constructor() : this(emptyList())

    constructor(topLeft: PointF, topRight: PointF, bottomRight: PointF, bottomLeft: PointF) :
        this(listOf(topLeft, topRight, bottomRight, bottomLeft))

    fun isEmpty() = corners.size != 4

    fun points(): List<PointF> = corners

    fun topLeft() = corners[0]
    fun topRight() = corners[1]
    fun bottomRight() = corners[2]
    fun bottomLeft() = corners[3]

    fun width() = if (isEmpty()) 0f else (abs(topRight().x - topLeft().x) + abs(bottomRight().x - bottomLeft().x)) / 2f

    fun height() = if (isEmpty()) 0f else (abs(bottomLeft().y - topLeft().y) + abs(bottomRight().y - topRight().y)) / 2f

    /** The largest distance between matching corners; infinite when either side has none. */
    fun distanceTo(other: AccountEarnings): Float {
        if (isEmpty() || other.isEmpty()) return Float.POSITIVE_INFINITY
        return corners.indices.maxOf { hypot(corners[it].x - other.corners[it].x, corners[it].y - other.corners[it].y) }
    }

    /**
     * Compares the margin that the document leaves in [area] (across its width in portrait, its
     * height in landscape) with the bounds: -1 when wider than [maxMargin] (too small), 1 when below
     * [minMargin] (too large), else 0.
     */
    fun checkPosition(isPortrait: Boolean, area: Rect, minMargin: Float, maxMargin: Float): Int {
        val areaSide = if (isPortrait) area.width().toFloat() else area.height().toFloat()
        if (areaSide <= 0f) return 0
        val side = if (isPortrait) width() else height()
        val margin = (areaSide - side) / (2f * areaSide)
        return when {
            margin > maxMargin -> -1
            margin < minMargin -> 1
            else -> 0
        }
    }

    /** Top and bottom edges run level within a tenth of the height. */
    fun isAligned() = !isEmpty() &&
        abs(topLeft().y - topRight().y) < height() * 0.1f && abs(bottomLeft().y - bottomRight().y) < height() * 0.1f

    /** Left and right edges stand upright within a tenth of the width. */
    fun isUpright() = !isEmpty() &&
        abs(topLeft().x - bottomLeft().x) < width() * 0.1f && abs(topRight().x - bottomRight().x) < width() * 0.1f

    override fun toString() = corners.joinToString(prefix = "[", postfix = "]") { "(${it.x}, ${it.y})" }
}
