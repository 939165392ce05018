package dashboard

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpSize
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Grows the box to at least sizeDp and centres the content inside it. Content larger than that is
 * never shrunk.
 */
class CenteredBoxModifier(val sizeDp: DpSize) : LayoutModifier {
    /**
     * Equality and hashCode both use only sizeDp, so they stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return sizeDp == (other as? CenteredBoxModifier)?.sizeDp
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        // Example: content 30px wide with a 48px minimum gives width 48 and xOffset 9.
        val width = max(placeable.width, sizeDp.width.roundToPx())
        val height = max(placeable.height, sizeDp.height.roundToPx())
        return layout(width, height, emptyMap()) {
            val xOffset = ((width - placeable.width) / 2f).roundToInt()
            val yOffset = ((height - placeable.height) / 2f).roundToInt()
            placeable.place(xOffset, yOffset)
        }
    }

    override fun hashCode(): Int = sizeDp.hashCode()
}
